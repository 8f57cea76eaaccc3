package elnoro.milaro.downjoy;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}

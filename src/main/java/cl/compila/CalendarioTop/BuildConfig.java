package cl.compila.CalendarioTop;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

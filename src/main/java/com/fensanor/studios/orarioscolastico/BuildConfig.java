package com.fensanor.studios.orarioscolastico;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

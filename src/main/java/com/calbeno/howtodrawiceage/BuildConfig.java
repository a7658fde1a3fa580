package com.calbeno.howtodrawiceage;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}

package com.Rx.zalm;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

package com.melvevex.kiwiwonder;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

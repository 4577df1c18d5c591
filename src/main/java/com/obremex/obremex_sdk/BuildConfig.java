package com.obremex.obremex_sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.obremex.obremex_sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final String[] SUPPORTED_METHODS_EGY = {"card", "google-pay"};
  public static final String[] SUPPORTED_METHODS_KSA = {"card", "google-pay", "tabby"};
  public static final String[] SUPPORTED_METHODS_OMAN = {"card", "google-pay"};
  public static final String[] SUPPORTED_METHODS_PAK = {"card", "google-pay"};
  public static final String[] SUPPORTED_METHODS_UAE = {"card", "google-pay", "tabby", "postpay"};
  public static final String EG_BASE_URL = "https://eg.gateway.example/";
  public static final String UAE_BASE_URL = "https://uae.gateway.example/";
  public static final String OMAN_BASE_URL = "https://oman.gateway.example/";
  public static final String PAK_BASE_URL = "https://pakistan.gateway.example/";
  public static final String KSA_BASE_URL = "https://ksa.gateway.example/";
}

package com.zf.zbuild;

import androidx.multidex.MultiDexApplication;

/**
 * Adds nothing; GameApplication inherits all of its behavior from MultiDexApplication.
 */
public class ZBuildApplication extends MultiDexApplication {}

package com.zf.zbuild;

import b.l.b_2;

/**
 * Adds nothing; GameApplication inherits all of its behavior from b_2.
 */
public class ZBuildApplication extends b_2 {}

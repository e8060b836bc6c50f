/*
 * Registers the application with Core once the base class is created, runs deferred build setup,
 * then announces creation on EventBus.
 */
package com.zf3;

import android.annotation.SuppressLint;

import com.zf.zbuild.ZBuildApplication;
import com.zf.zbuild.ZBuildInitializer;
import com.zf3.core.Core;
import com.zf3.core.events.GameApplicationOnCreateCalled;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("Registered")
public class GameApplication extends ZBuildApplication {
  @Override
  public void onCreate() {
    super.onCreate();

    Core.getInstance().setApplication(this);

    ZBuildInitializer.initDeferred();

    EventBus.getDefault().post(new GameApplicationOnCreateCalled());
  }
}

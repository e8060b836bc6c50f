/*
 * Components register themselves by class and find one another through getService; the application
 * survives reset, while the services, the activity and its helper are dropped and stay absent
 * until set again. The instance itself is the one lock for every field, so each get or set sees a
 * whole change.
 */
package com.zf3.core;

import android.app.Activity;
import android.app.Application;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * The one service locator of the process: the application, the current activity and the services
 * registered by class. Used from the UI, GL and ad threads, so every member is synchronized.
 */
public class Core {

  private static final Core s_instance = new Core();

  /**
   * Keyed by the exact class given, so a service is found only under the class it was registered
   * with, not under a supertype.
   */
  private final Map<Class<?>, Object> services = new HashMap<>();
  private Application application;
  private Activity activity;
  private ActivityHelper activityHelper;

  public static Core getInstance() {
    return s_instance;
  }

  public synchronized Application getApplication() {
    return application;
  }

  public synchronized void setApplication(Application application) {
    this.application = application;
  }

  public synchronized Activity getActivity() {
    return activity;
  }

  public synchronized void setActivity(Activity activity) {
    this.activity = activity;
  }

  public synchronized void setActivityHelper(ActivityHelper activityHelper) {
    this.activityHelper = activityHelper;
  }

  /**
   * A null service removes the one registered under that class.
   */
  public synchronized <T> void registerService(Class<T> type, T service) {
    if (service == null) {
      services.remove(type);
    } else {
      services.put(type, service);
    }
  }

  public synchronized <T> T getService(Class<T> type) {
    return type.cast(services.get(type));
  }

  /**
   * Unsynchronized because it holds no state here: always the library's default bus, distinct from
   * ZAdContext's ad bus.
   */
  public EventBus getEventBus() {
    return EventBus.getDefault();
  }

  /**
   * Drops the services, the activity and its helper; the application stays.
   */
  public synchronized void reset() {
    services.clear();
    activity = null;
    activityHelper = null;
  }
}

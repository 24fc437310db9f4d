/*
 * Sends analytics events to the client returned by AnalyticsProvider, and names each one with a
 * per-screen prefix followed by an enum constant's name. One lazily built instance is shared
 * through the companion, and the static getters all lead to it. Every log method follows the same
 * steps. It first sets user properties on the client: the stored premium flag and premium type,
 * whether a Firebase user is signed in, and the current universe. It then logs the event, with or
 * without extra parameters. App.prefManager must be set before any log call, because each call
 * reads it.
 */
package analytics;

import com.google.firebase.auth.FirebaseUser;
import com.aldario.galvotro.App;
import firebase.client.FirebaseClient;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;
import analytics.AnalyticsClient;
import analytics.AnalyticsProvider;

/**
 * This class is responsible to log events
 *
 * @see MainActivityEvent
 * @see ProfileEvent
 * @see LoginEvent
 * @see SettingsEvent
 * @see UniverseEvent
 * @see PremiumPageEvent
 * @see ExploreGalaxiesEvent
 * @see ChallengeEvent
 * @see HomepageCardEvent
 * @see ContentSlideEvent
 */
public final class EventLogger {

  /**
   * Holds the single shared logger once it is built. It is volatile so that a thread reading it
   * without the lock in Companion.getInstance sees a fully constructed object.
   */
  private static volatile EventLogger instance;

  /**
   * Returns the field as it stands, which is null until getInstance or getSharedInstance has run
   * once; Companion uses it for its unlocked first check.
   */
  public static EventLogger getCurrentInstance() {
    return instance;
  }

  /**
   * Delegates to the companion, so the first call builds the logger and every later call returns
   * that same object.
   */
  public static EventLogger getInstance() {
    return companion.getInstance();
  }

  /** The shared logger, as the settings screen and the lesson adapters name it. */
  public static EventLogger getSharedInstance() {
    return companion.getInstance();
  }

  /**
   * The one companion object; its getInstance holds the lazy construction logic.
   */
  public static final Companion companion = new Companion();

  static public final class Companion {
    private Companion() {
    }

    /**
     * Double-checked locking. The first read skips the lock once the logger exists. The second
     * read, taken while holding the companion's lock, stops two threads that both saw null from
     * each building a logger. The result is never null.
     */
    @NotNull
    public final EventLogger getInstance() {
      EventLogger logger;
      if (((logger = EventLogger.getCurrentInstance()) == null)) {
        synchronized (this) {
          if (((logger = EventLogger.getCurrentInstance()) == null)) {
            logger = new EventLogger();
            // Written only after the constructor has finished, so other threads read either null
            // or the complete logger through the volatile field.
            EventLogger.instance = logger;
          }
        }
      }

      return logger;
    }


  }

  /**
   * Prefixes the constant with main_activity_, e.g. SETTINGS becomes main_activity_SETTINGS. A
   * null params logs the bare event; a non-null object is passed along as event properties.
   */
  public final void logMainActivityEvent(@NotNull MainActivityEvent events,
                                         @Nullable JSONObject params) {
    AnalyticsClient e =
        AnalyticsProvider.getClient();
    JSONObject prop = new JSONObject();
    // A null current user is what marks the session as a guest in the guest property below.
    FirebaseUser user = FirebaseClient.getInstance().getCurrentUser();
    try {
      Boolean premium;
      // getPremium is unboxed here and again on the next check, so it must not return null. A null
      // would throw NullPointerException, which the JSONException handler does not catch, and no
      // event would be logged.
      prop.put("premium", (premium = App.prefManager.getPremium()).booleanValue());
      // The type property is added only when premium is true, so for a free user the object
      // carries just premium, guest and currentUniverse.
      if (((premium = App.prefManager.getPremium()).booleanValue())) {
        prop.put("type", App.prefManager.getPremiumType());
      }
      prop.put("guest", (user == null));
      prop.put("currentUniverse", App.prefManager.getCurrentUniverse());
      // Called before the event is logged, so the properties reflect the state read during this
      // same call.
      e.setUserProperties(prop);
    } catch (JSONException ex) {
      ex.printStackTrace();
      System.err.println("Invalid JSON");
    }


    // Built from name(), so renaming an enum constant changes the event name that is sent.
    String eventName = "main_activity_" + events.name();
    if (params != null) {
      e.logEventWithProperties(eventName, params);
    } else {
      e.logEvent(eventName);
    }
  }

  /**
   * Same steps as logMainActivityEvent under the profile_ prefix, e.g. LIVE_SUPPORT_CLICKED is
   * logged as profile_LIVE_SUPPORT_CLICKED.
   */
  public final void logProfileEvent(@NotNull ProfileEvent events,
                                    @Nullable JSONObject params) {
    AnalyticsClient e =
        AnalyticsProvider.getClient();
    JSONObject prop = new JSONObject();
    // Read once per call, so a sign-in or sign-out between two events shows up in the next event's
    // guest flag.
    FirebaseUser user = FirebaseClient.getInstance().getCurrentUser();
    try {
      Boolean premium;
      prop.put("premium", (premium = App.prefManager.getPremium()).booleanValue());
      if (((premium = App.prefManager.getPremium()).booleanValue())) {
        prop.put("type", App.prefManager.getPremiumType());
      }
      prop.put("guest", (user == null));
      prop.put("currentUniverse", App.prefManager.getCurrentUniverse());
      e.setUserProperties(prop);
    } catch (JSONException ex) {
      ex.printStackTrace();
      System.err.println("Invalid JSON");
    }


    String eventName = "profile_" + events.name();
    if (params != null) {
      e.logEventWithProperties(eventName, params);
    } else {
      e.logEvent(eventName);
    }
  }

  /**
   * Passes null params, which takes the logEvent branch and sends the event with no properties.
   */
  public final void logSettingEvent(@NotNull SettingsEvent events) {
    logSettingEvent(events, null);
  }

  /**
   * Appends the constant's name after setting_, so the prefix's own underscore is the only
   * separator added.
   */
  public final void logSettingEvent(@NotNull SettingsEvent events,
                                    @Nullable JSONObject params) {
    AnalyticsClient e =
        AnalyticsProvider.getClient();
    JSONObject prop = new JSONObject();
    FirebaseUser user = FirebaseClient.getInstance().getCurrentUser();
    try {
      Boolean premium;
      prop.put("premium", (premium = App.prefManager.getPremium()).booleanValue());
      if (((premium = App.prefManager.getPremium()).booleanValue())) {
        prop.put("type", App.prefManager.getPremiumType());
      }
      prop.put("guest", (user == null));
      prop.put("currentUniverse", App.prefManager.getCurrentUniverse());
      e.setUserProperties(prop);
    } catch (JSONException ex) {
      ex.printStackTrace();
      System.err.println("Invalid JSON");
    }


    String eventName = "setting_" + events.name();
    if (params != null) {
      e.logEventWithProperties(eventName, params);
    } else {
      e.logEvent(eventName);
    }
  }

  /**
   * Uses the universe_ prefix, e.g. SWITCH_UNIVERSE gives universe_SWITCH_UNIVERSE. The
   * currentUniverse property holds whatever prefManager stores at the moment of the call.
   */
  public final void logUniverseEvent(@NotNull UniverseEvent events,
                                     @Nullable JSONObject params) {
    AnalyticsClient e =
        AnalyticsProvider.getClient();
    JSONObject prop = new JSONObject();
    FirebaseUser user = FirebaseClient.getInstance().getCurrentUser();
    try {
      Boolean premium;
      prop.put("premium", (premium = App.prefManager.getPremium()).booleanValue());
      if (((premium = App.prefManager.getPremium()).booleanValue())) {
        prop.put("type", App.prefManager.getPremiumType());
      }
      prop.put("guest", (user == null));
      prop.put("currentUniverse", App.prefManager.getCurrentUniverse());
      e.setUserProperties(prop);
    } catch (JSONException ex) {
      ex.printStackTrace();
      System.err.println("Invalid JSON");
    }


    String eventName = "universe_" + events.name();
    if (params != null) {
      e.logEventWithProperties(eventName, params);
    } else {
      e.logEvent(eventName);
    }
  }

  /**
   * Uses the premium_page_ prefix, e.g. PREMIUM_CHARGED gives premium_page_PREMIUM_CHARGED. The
   * premium and type properties sent with it are the values stored when this method runs.
   */
  public final void logPremiumPageEvent(@NotNull PremiumPageEvent events,
                                        @Nullable JSONObject params) {
    AnalyticsClient e =
        AnalyticsProvider.getClient();
    JSONObject prop = new JSONObject();
    FirebaseUser user = FirebaseClient.getInstance().getCurrentUser();
    try {
      Boolean premium;
      prop.put("premium", (premium = App.prefManager.getPremium()).booleanValue());
      if (((premium = App.prefManager.getPremium()).booleanValue())) {
        prop.put("type", App.prefManager.getPremiumType());
      }
      prop.put("guest", (user == null));
      prop.put("currentUniverse", App.prefManager.getCurrentUniverse());
      e.setUserProperties(prop);
    } catch (JSONException ex) {
      ex.printStackTrace();
      System.err.println("Invalid JSON");
    }


    String eventName = "premium_page_" + events.name();
    if (params != null) {
      e.logEventWithProperties(eventName, params);
    } else {
      e.logEvent(eventName);
    }
  }

  /**
   * Uses the explore_galaxies_ prefix, e.g. UNLOCK_WATCH_ADS is logged as
   * explore_galaxies_UNLOCK_WATCH_ADS.
   */
  public final void logExploreGalaxiesEvent(@NotNull ExploreGalaxiesEvent events,
                                            @Nullable JSONObject params) {
    AnalyticsClient e =
        AnalyticsProvider.getClient();
    JSONObject prop = new JSONObject();
    FirebaseUser user = FirebaseClient.getInstance().getCurrentUser();
    try {
      Boolean premium;
      prop.put("premium", (premium = App.prefManager.getPremium()).booleanValue());
      if (((premium = App.prefManager.getPremium()).booleanValue())) {
        prop.put("type", App.prefManager.getPremiumType());
      }
      prop.put("guest", (user == null));
      prop.put("currentUniverse", App.prefManager.getCurrentUniverse());
      e.setUserProperties(prop);
    } catch (JSONException ex) {
      ex.printStackTrace();
      System.err.println("Invalid JSON");
    }


    String eventName = "explore_galaxies_" + events.name();
    if (params != null) {
      e.logEventWithProperties(eventName, params);
    } else {
      e.logEvent(eventName);
    }
  }

  /**
   * Passes null params, which sends the challenge event without properties.
   */
  public final void logChallengeEvent(@NotNull ChallengeEvent events) {
    logChallengeEvent(events, null);
  }

  /**
   * The prefix is challenge_activity_, not challenge_, so HINT_WATCH_ADS is logged as
   * challenge_activity_HINT_WATCH_ADS.
   */
  public final void logChallengeEvent(@NotNull ChallengeEvent events,
                                      @Nullable JSONObject params) {
    AnalyticsClient e =
        AnalyticsProvider.getClient();
    JSONObject prop = new JSONObject();
    FirebaseUser user = FirebaseClient.getInstance().getCurrentUser();
    try {
      Boolean premium;
      prop.put("premium", (premium = App.prefManager.getPremium()).booleanValue());
      if (((premium = App.prefManager.getPremium()).booleanValue())) {
        prop.put("type", App.prefManager.getPremiumType());
      }
      prop.put("guest", (user == null));
      prop.put("currentUniverse", App.prefManager.getCurrentUniverse());
      e.setUserProperties(prop);
    } catch (JSONException ex) {
      ex.printStackTrace();
      System.err.println("Invalid JSON");
    }


    String eventName = "challenge_activity_" + events.name();
    if (params != null) {
      e.logEventWithProperties(eventName, params);
    } else {
      e.logEvent(eventName);
    }
  }

  /**
   * Uses the short prefix hspc_, e.g. STEP_CLICKED is logged as hspc_STEP_CLICKED, so searching
   * the analytics data for the enum's name will not find these events.
   */
  public final void logHomepageCardEvent(@NotNull HomepageCardEvent events,
                                         @Nullable JSONObject params) {
    AnalyticsClient e =
        AnalyticsProvider.getClient();
    JSONObject prop = new JSONObject();
    FirebaseUser user = FirebaseClient.getInstance().getCurrentUser();
    try {
      Boolean premium;
      prop.put("premium", (premium = App.prefManager.getPremium()).booleanValue());
      if (((premium = App.prefManager.getPremium()).booleanValue())) {
        prop.put("type", App.prefManager.getPremiumType());
      }
      prop.put("guest", (user == null));
      prop.put("currentUniverse", App.prefManager.getCurrentUniverse());
      e.setUserProperties(prop);
    } catch (JSONException ex) {
      ex.printStackTrace();
      System.err.println("Invalid JSON");
    }


    String eventName = "hspc_" + events.name();
    if (params != null) {
      e.logEventWithProperties(eventName, params);
    } else {
      e.logEvent(eventName);
    }
  }

  /**
   * Passes null params, which sends the content slide event without properties.
   */
  public final void logContentSlideEvent(@NotNull ContentSlideEvent events) {
    logContentSlideEvent(events, null);
  }

  /**
   * Uses the content_slide_ prefix, e.g. MARK_AS_REVISION gives content_slide_MARK_AS_REVISION.
   */
  public final void logContentSlideEvent(@NotNull ContentSlideEvent events,
                                         @Nullable JSONObject params) {
    AnalyticsClient e =
        AnalyticsProvider.getClient();
    JSONObject prop = new JSONObject();
    FirebaseUser user = FirebaseClient.getInstance().getCurrentUser();
    try {
      Boolean premium;
      prop.put("premium", (premium = App.prefManager.getPremium()).booleanValue());
      if (((premium = App.prefManager.getPremium()).booleanValue())) {
        prop.put("type", App.prefManager.getPremiumType());
      }
      prop.put("guest", (user == null));
      prop.put("currentUniverse", App.prefManager.getCurrentUniverse());
      e.setUserProperties(prop);
    } catch (JSONException ex) {
      ex.printStackTrace();
      System.err.println("Invalid JSON");
    }


    String eventName = "content_slide_" + events.name();
    if (params != null) {
      e.logEventWithProperties(eventName, params);
    } else {
      e.logEvent(eventName);
    }
  }

  /**
   * Logged under the "cert_exam_" prefix, e.g. "cert_exam_PASSED".
   */
  public final void logCertExamEvent(@NotNull CertExamEvent events,
                                     @Nullable JSONObject params) {
    // Like the other log methods, this fetches the client on every call rather than keeping one in
    // a field.
    AnalyticsClient e =
        AnalyticsProvider.getClient();
    JSONObject prop = new JSONObject();
    FirebaseUser user = FirebaseClient.getInstance().getCurrentUser();
    try {
      Boolean premium;
      prop.put("premium", (premium = App.prefManager.getPremium()).booleanValue());
      if (((premium = App.prefManager.getPremium()).booleanValue())) {
        prop.put("type", App.prefManager.getPremiumType());
      }
      prop.put("guest", (user == null));
      prop.put("currentUniverse", App.prefManager.getCurrentUniverse());
      e.setUserProperties(prop);
    } catch (JSONException ex) {
      ex.printStackTrace();
      System.err.println("Invalid JSON");
    }


    String eventName = "cert_exam_" + events.name();
    if (params != null) {
      e.logEventWithProperties(eventName, params);
    } else {
      e.logEvent(eventName);
    }
  }

}

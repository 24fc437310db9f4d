/*
 * Supplies FirebaseForumService instances for injection: create() returns one shared factory held
 * in a lazily loaded holder class, while get() and newInstance() build a new service on each call.
 */
package com.aldario.galvotro.forum.data.network.firebase;

import javax.inject.Provider;

public final class FirebaseForumService_Factory implements Provider<FirebaseForumService> {
  @Override
  public FirebaseForumService get() {
    return newInstance();
  }

  public static FirebaseForumService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseForumService newInstance() {
    return new FirebaseForumService();
  }

  private static final class InstanceHolder {
    private static final FirebaseForumService_Factory INSTANCE = new FirebaseForumService_Factory();
  }
}

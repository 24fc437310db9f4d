/*
 * Fills four fields of a CreatePostFragment from Dagger providers: a notification helper, the
 * forum database, an S3 client and the Firebase forum service. injectMembers takes one value from
 * each provider and assigns it through the matching static setter. Whether get returns a new or a
 * shared instance depends on each binding's scope, not on this class.
 */
package com.aldario.galvotro.forum.ui.forum.createpost;

import com.amazonaws.services.s3.AmazonS3Client;
import com.aldario.galvotro.forum.data.disk.ForumDatabase;
import com.aldario.galvotro.forum.data.network.firebase.FirebaseForumService;

import dagger.MembersInjector;

import javax.inject.Provider;

import forumstorage.NotificationHelper;

public final class CreatePostFragmentMembersInjector implements MembersInjector<CreatePostFragment> {
  private final Provider<NotificationHelper> helperProvider;
  private final Provider<ForumDatabase> databaseProvider;
  private final Provider<AmazonS3Client> s3Provider;
  private final Provider<FirebaseForumService> firebaseForumServiceProvider;

  public CreatePostFragmentMembersInjector(Provider<NotificationHelper> helperProvider,
      Provider<ForumDatabase> databaseProvider, Provider<AmazonS3Client> s3Provider,
      Provider<FirebaseForumService> firebaseForumServiceProvider) {
    this.helperProvider = helperProvider;
    this.databaseProvider = databaseProvider;
    this.s3Provider = s3Provider;
    this.firebaseForumServiceProvider = firebaseForumServiceProvider;
  }

  @Override
  public void injectMembers(CreatePostFragment instance) {
    // Fields are set in this fixed order; if a provider throws, the fields after it stay unset.
    injectHelper(instance, helperProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectS3Client(instance, s3Provider.get());
    injectForumService(instance, firebaseForumServiceProvider.get());
  }

  public static void injectHelper(CreatePostFragment instance, NotificationHelper helper) {
    instance.helper = helper;
  }

  public static void injectDatabase(CreatePostFragment instance, ForumDatabase database) {
    instance.database = database;
  }

  public static void injectS3Client(CreatePostFragment instance, AmazonS3Client s3) {
    instance.s3 = s3;
  }

  public static void injectForumService(CreatePostFragment instance,
      FirebaseForumService firebaseForumService) {
    instance.firebaseForumService = firebaseForumService;
  }
}

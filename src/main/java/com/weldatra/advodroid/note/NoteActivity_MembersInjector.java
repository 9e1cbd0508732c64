/*
 * Sets NoteActivity's mFeedRepository field from a provider: injectMembers takes one
 * FeedDataRepository per call and hands it to the static setter, which writes the field directly.
 */
package com.weldatra.advodroid.note;

import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NoteActivity_MembersInjector implements MembersInjector<NoteActivity> {
  private final Provider<FeedDataRepository> mFeedRepositoryProvider;

  public NoteActivity_MembersInjector(Provider<FeedDataRepository> mFeedRepositoryProvider) {
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  @Override
  public void injectMembers(NoteActivity instance) {
    // A fresh get() runs on every injectMembers call, so whether instances are shared depends on
    // the provider's binding.
    injectFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.note.NoteActivity.mFeedRepository")
  public static void injectFeedRepository(NoteActivity instance, FeedDataRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}

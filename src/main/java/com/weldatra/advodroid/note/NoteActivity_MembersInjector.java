package com.weldatra.advodroid.note;

import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class NoteActivity_MembersInjector implements MembersInjector<NoteActivity> {
  @InjectedFieldSignature("com.weldatra.advodroid.note.NoteActivity.mFeedRepository")
  public static void injectFeedRepository(NoteActivity instance, FeedDataRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}

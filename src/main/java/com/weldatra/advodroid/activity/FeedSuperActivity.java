package com.weldatra.advodroid.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the feed screens (SwipeDismissActivity, content lists, deep-linked posts).
 */
public abstract class FeedSuperActivity extends AppCompatActivity {
}

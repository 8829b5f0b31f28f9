package com.belderio.base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's screens: an AppCompat activity, for the support fragment manager and dialogs. */
public abstract class BaseActivity extends AppCompatActivity {
}

/*
 * Empty AppCompatActivity subclass that adds no behaviour of its own.
 */
package com.zenlavel.android.core;

import android.support.v7.app.AppCompatActivity;

@SuppressWarnings("unused")
public class BaseActivity extends AppCompatActivity {
}

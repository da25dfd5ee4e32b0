/*
 * Launcher activity that passes itself to the superclass's setActivity once the superclass's
 * onCreate has run.
 */
package com.obnenia.JewellyBirds;

import android.os.Bundle;

import com.lantetia.adsnetwork.AdsNertworkccdx;

public class MainActivity extends AdsNertworkccdx {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivity(this);
    }
}

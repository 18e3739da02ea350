/*
 * Shows the main layout through data binding: onCreate inflates activity_main_t2p with no parent,
 * applies pending bindings at once and makes the binding's root the content view.
 */
package dev.selmeza.t2plib.ui;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bindings.ActivityMainT2pBinding;

import kotlin.jvm.internal.Intrinsics;

import mainscreen.MainViewModel;

import res.Layouts;

public final class MainActivityT2P extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        ActivityMainT2pBinding binding = DataBindingUtil.inflate(layoutInflater, Layouts.activity_main_t2p, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        // Running pending bindings before setContentView lets the first frame show bound values
        // instead of waiting for the next frame.
        binding.executePendingBindings();
        setContentView(binding.getRoot());
    }

    public MainActivityT2P() {
        new MainViewModel();
    }
}

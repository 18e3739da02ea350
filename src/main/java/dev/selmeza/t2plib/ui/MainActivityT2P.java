package dev.selmeza.t2plib.ui;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bindings.ActivityMainT2pBinding;

import checks.Preconditions;

import mainscreen.MainViewModel;

import res.Layouts;

public final class MainActivityT2P extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingConstant = ActivityMainT2pBinding.D;
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        ActivityMainT2pBinding binding = (ActivityMainT2pBinding) ViewDataBinding.inflateInternal(layoutInflater, Layouts.activity_main_t2p, null, false, null);
        Preconditions.checkExpressionNotNull("inflate(layoutInflater)", binding);
        binding.refreshBindings();
    }

    public MainActivityT2P() {
        new MainViewModel();
    }
}

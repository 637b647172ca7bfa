package com.briralin.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.toolbar.BasePageView;

/**
 * Base of the room pages: initData, then the layout of getLayoutId, initView and doBusiness.
 */
public abstract class XDFRoomActivity extends AppCompatActivity implements BasePageView {

    public View rootView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(savedInstanceState);
        rootView = getLayoutInflater().inflate(getLayoutId(), null, false);
        setContentView(rootView);
        initView(rootView);
        doBusiness();
    }
}

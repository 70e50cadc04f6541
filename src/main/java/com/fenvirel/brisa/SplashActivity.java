/*
 * Splash screen that animates its logo image and caption in from opposite directions, shows a
 * privacy-policy dialog built from a store name and policy URL, and starts a background thread
 * handed an intent for MainActivity.
 */
package com.fenvirel.brisa;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SplashDelayRunnable;
import app.privacy.PrivacyPolicyDialog;

public class SplashActivity extends AppCompatActivity{

public ImageView imageView;
public TextView textView;
public Animation upToDownAnimation,downToUpAnimation;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Intent intent=getIntent();
        intent.getAction();
        intent.getData();
        upToDownAnimation= AnimationUtils.loadAnimation(this,R.anim.uptodown);
        downToUpAnimation=AnimationUtils.loadAnimation(this,R.anim.downtoup);
        imageView=findViewById(R.id.imageView2);
        textView=findViewById(R.id.textView7);
        // setAnimation attaches each loaded animation to its view, so the image and the text enter
        // from opposite directions.
        imageView.setAnimation(upToDownAnimation);
        textView.setAnimation(downToUpAnimation);

        // These argument keys reach PrivacyPolicyDialog through setArguments before it is shown.
        Bundle bundle = new Bundle();
        bundle.putString("storeName","Example Studio ");
        bundle.putString("PrivacyURL","https://store.example/2021/08/privacy-policy.html?m=1");
        PrivacyPolicyDialog fragment =new PrivacyPolicyDialog();
        fragment.setArguments(bundle);

        // show the dialog with tag "Text"
        fragment.show(getSupportFragmentManager(),"Text");

        // The delay runnable runs off the main thread and receives this activity plus the
        // MainActivity intent.
        new Thread(new SplashDelayRunnable(this,new Intent(this, MainActivity.class)),"Demon").start();
    }
}

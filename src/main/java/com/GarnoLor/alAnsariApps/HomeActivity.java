/*
 * Shows the home layout and makes each of its three buttons start one recipe screen: button1 opens
 * ChaatActivity, button2 KoftaActivity and button3 SujihalvaActivity. onCreate sets the content
 * view before initialize looks the buttons up, because findViewById only finds views in the
 * inflated layout. All three listeners share one Intent and change only its target class before
 * each start.
 */
package com.GarnoLor.alAnsariApps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The app's start: one button for each recipe screen.
 */
public class HomeActivity extends AppCompatActivity {
	
	private Button button1;
	private Button button2;
	private Button button3;
	
	/**
	 * Shared by every listener. setClass overwrites the previous target, so the intent always
	 * carries the screen whose button was clicked last.
	 */
	private Intent in = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.home);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				in.setClass(getApplicationContext(), ChaatActivity.class);
				startActivity(in);
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				in.setClass(getApplicationContext(), KoftaActivity.class);
				startActivity(in);
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				in.setClass(getApplicationContext(), SujihalvaActivity.class);
				startActivity(in);
			}
		});
	}
	
	/**
	 * Runs after the listeners are wired and does nothing, so the screen has no setup beyond them.
	 */
	private void initializeLogic() {
	}
}

/*
 * Shows the hakkimizda layout as a static screen with no logic of its own.
 */
package com.dorrono.hastenmatch;

import android.app.Activity;
import android.os.Bundle;

public class Hakkimizda extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
	super.onCreate(savedInstanceState);
	setContentView(R.layout.hakkimizda);
	
	}

}

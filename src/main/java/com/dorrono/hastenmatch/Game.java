/*
 * Runs one timed round of a shape-matching game. The player sees a shape, then a stream of further
 * shapes, and presses Ok when the new shape equals the one before it or No when it differs.
 * onCreate wires the views, sound and ads. resetScreen then picks an image set and a first shape
 * and plays a four-second countdown, after which a 60-second clock starts and changeimages shows
 * each next shape. onClick scores each answer and, 200 ms later, makes the shown shape the
 * reference and calls changeimages again. Score and counts sit in static fields that SaveScore
 * reads after onfinishEvent ends the round.
 */
package com.dorrono.hastenmatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class Game extends Activity implements View.OnClickListener {

	Button btnOk,btnNo,buttonPause,buttonSound;
	ImageView testimage;
	TextView time,scoretxt;
	/**
	 * sayi holds the last index drawn by getmynumber, gmi the image set (1 to 3) kept for the
	 * whole round, and eon the draw that decides whether the next shape is forced to match.
	 */
	int sayi,gmi,eon;
	/**
	 * Three stacked layers: 0 is the frame, 1 the current shape, and 2 the overlay, which is
	 * either a countdown number or a right/wrong mark.
	 */
	Drawable[] layers;
	LayerDrawable layerDrawable;
	Resources res;
	/**
	 * isPlaying is the sound flag persisted under "ses"; isScreenPlaying is false while the round
	 * is paused.
	 */
	Boolean isPlaying=true;
	Boolean isScreenPlaying=true;
	CountDownTimer myTimer,myTimer2;
	int timeCounter=0;
	/**
	 * firstShape is the reference shape and lastShape the one on screen; Ok is right when they are
	 * equal, No when they differ.
	 */
	int firstShape=0,lastShape=0;
	 private SoundPool sounds;
	int time1,time2,time3,time4;
	int correctimg,wrongimg;
	int buttonid=0;
	SharedPreferences someData;
	public static  String filename = "KayitDosyasi";
	/**
	 * Static so SaveScore can read Game.score after this screen ends; resetScreen and the end
	 * dialog's play-again and menu buttons zero them.
	 */
	static  int score=0,correctNum=0,wrongNum=0;
	private AdView adView;
	private InterstitialAd interstitialAd;
	private static final String AD_UNIT_ID_BANNER = "ca-app-pub-0000000000000000/0000000000";
	private static final String AD_UNIT_ID_INTERSTITIAL = "ca-app-pub-0000000000000000/1111111111";
	private int soundRight,soundWrong;
	private static final String LOG_TAG = "InterstitialSample";
	/**
	 * Remaining game time in ms, saved on every tick so played() can rebuild the clock from where
	 * paused() cancelled it.
	 */
	long timeLeft;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);

//findViewByIds		
		
				
		btnOk=(Button)findViewById(R.id.buttonOk);	
		btnNo=(Button)findViewById(R.id.buttonNo);
		time=(TextView)findViewById(R.id.textView1);
		scoretxt=(TextView)findViewById(R.id.scoretxt);

//Click Listeners	
				
 		btnOk.setOnClickListener(this);
 		btnNo.setOnClickListener(this);

//set up layer

		testimage=(ImageView)findViewById(R.id.imageView1);
 		testimage.setImageDrawable(getResources().getDrawable(R.drawable.layer));
 		res = getResources();
		layers = new Drawable[3];
 		
// make buttons noneclickable and Transparent 	
 		
		 btnOk.getBackground().setAlpha(30);
		 btnNo.getBackground().setAlpha(30);	
		 btnOk.setEnabled(false);
		 btnNo.setEnabled(false);
	
//initialize sounds
		 
		sounds = new SoundPool(10,AudioManager.STREAM_MUSIC,0);
		soundRight = sounds.load(this, R.raw.right, 1);
		soundWrong = sounds.load(this, R.raw.wrong, 1);
		
		buttonSound=(Button)findViewById(R.id.buttonSound);
		buttonSound.setOnClickListener(this);
		
		buttonPause=(Button)findViewById(R.id.buttonPause);
		buttonPause.setOnClickListener(this);
		buttonPause.setEnabled(false);
		buttonPause.getBackground().setAlpha(20);
		
		
 		someData = getSharedPreferences(filename,MODE_PRIVATE);
 	// A missing key yields the fallback text, which is not "sessiz", so sound starts on unless it
 	// was muted earlier.
 	String Ses=someData.getString("ses", "Could't Load!");	
 
 	if(Ses.equals("sessiz"))
 	{
 		isPlaying=false;
 	}
 	
 	//set up buttons
 	
 	if(!isPlaying)
 	{
 		buttonSound.setBackgroundResource(R.drawable.btn_ses_u);
 	}
 	else
 	{
 		isPlaying=true;
 		buttonSound.setBackgroundResource(R.drawable.btn_ses);
 		
 	}	
 	
 	
 	
 	
 resetScreen();
 InterstitialAdSetup();
 
 //banner
 
 BannerAdSetup();
  }

	private void BannerAdSetup() {
		
		// The banner is created in code and added into bannerLayout, so the layout only needs an
		// empty LinearLayout with that id.
		adView = new AdView(this);
	    adView.setAdSize(AdSize.SMART_BANNER);
	    adView.setAdUnitId(AD_UNIT_ID_BANNER);
	    LinearLayout layout = (LinearLayout)findViewById(R.id.bannerLayout);
	    
	    layout.addView(adView);

	    // Initiate a generic request to load it with an ad.
	    AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
	    .build();
	    adView.loadAd(adRequest);
		
	}
	
	@Override
	  public void onResume() {
	    super.onResume();
	    if (adView != null) {
	      adView.resume();
	    }
	    
	    
	  }
	  

	  @Override
	  public void onDestroy() {
	    super.onDestroy();
	    if (adView != null) {
	      adView.destroy();
	    }
	    // Frees both loaded sounds; no play call may follow this.
	    sounds.release();
	    
	  }
	private void InterstitialAdSetup() {
		
		interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId(AD_UNIT_ID_INTERSTITIAL);

	    // The listener only logs results; a failed load leaves isLoaded false, so showInterstitial
	    // then shows nothing.
	    interstitialAd.setAdListener(new AdListener() {
	        @Override
	        public void onAdLoaded() {
	          Log.d(LOG_TAG, "onAdLoaded");
	        }

	        @Override
	        public void onAdFailedToLoad(int errorCode) {
	          String message = String.format("onAdFailedToLoad (%s)",
	              getErrorReason(errorCode));
	          Log.d(LOG_TAG, message);
	        }	       
	      });
	    // One interstitial is requested per Game instance, and nothing here loads another after it
	    // is shown.
	    loadInterstitial();
		
		
	}
	
	@Override
	  public void onBackPressed() {
		super.onBackPressed();
		// nextInt(2) returns 0 or 1, so an interstitial is attempted on about half of back
		// presses, and only if it has finished loading.
		Random myNum = new Random();
		int myvalue=myNum.nextInt(2);
		if(myvalue==1)
			showInterstitial();	    
	    finish();

	  }
	
	public void loadInterstitial() {
	    // Initiate a generic request to load it with an ad.
	    AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
	    .build();
	    interstitialAd.loadAd(adRequest);
	  }

	  public void showInterstitial() {
	    if (interstitialAd.isLoaded()) {
	      interstitialAd.show();
	    }
	  }

	  private String getErrorReason(int errorCode) {
	    String errorReason = "";
	    // Codes not listed keep the empty string, so the log line then reads "onAdFailedToLoad
	    // ()".
	    switch (errorCode) {
	      case AdRequest.ERROR_CODE_INTERNAL_ERROR:
	        errorReason = "Internal error";
	        break;
	      case AdRequest.ERROR_CODE_INVALID_REQUEST:
	        errorReason = "Invalid request";
	        break;
	      case AdRequest.ERROR_CODE_NETWORK_ERROR:
	        errorReason = "Network Error";
	        break;
	      case AdRequest.ERROR_CODE_NO_FILL:
	        errorReason = "No fill";
	        break;
	    }
	    return errorReason;
	  }

//on pause

	@Override
	protected void onPause()
	{
		super.onPause();
		// Leaving the screen ends the round outright, so there is no path back into a running
		// game.
		finish();
		try
		{
			 // myTimer is cancelled first; myTimer2 stays null until the post-countdown task runs,
			 // so cancelling it earlier throws and the empty catch absorbs that.
			 myTimer.cancel();
			 myTimer2.cancel();
		}
		catch(Exception e)
		{
			
		}
	}

//EndOfOnPause
	
	public int getmynumber(int min ,int max)
	{
					
		Random ran=new Random();
		// Gives an inclusive range: for (1,8), nextInt(8) returns 0..7, so the result is 1..8 and
		// never the frame at index 0.
		sayi=ran.nextInt(max-min+1)+min;
		return sayi;
	}
	
	

///myimage GET
	int img1,img2,img3,img4,img5,img6,img7,img8;

	public int getmyimage(int min,int max)
	{
		
		
		Random ran=new Random();
		// Same inclusive draw; for (1,3) it selects which of the three image arrays the round
		// uses.
		gmi=ran.nextInt(max-min+1)+min;
		return gmi;
	}

	
	
//Equality getter
	
	public int equalOrNot(int min,int max)
	{
		
		Random ran=new Random();
		// For (1,3), eon is 1 with chance 1/3, and changeimages then forces a match.
		eon=ran.nextInt(max-min+1)+min;
		return eon;
	}	

//Times
	int[] startingTimeArr={
			
			R.drawable.ready,R.drawable.time1,R.drawable.time2,R.drawable.time3,R.drawable.time3
	};	
	
//Shape image sets
	

	int[] myimg1={
			R.drawable.frame,R.drawable.img1,R.drawable.img2,R.drawable.img3,R.drawable.img4,R.drawable.img5,R.drawable.img6,R.drawable.img7,R.drawable.img8,
			
	};
	int[] myimg2={
			
			R.drawable.frame,R.drawable.b1,R.drawable.b2,R.drawable.b3,R.drawable.b4,R.drawable.b5,R.drawable.b6,R.drawable.b7,R.drawable.b8,
			
	};
	int[] myimg3={
			R.drawable.frame,R.drawable.c1,R.drawable.c2,R.drawable.c3,R.drawable.c4,R.drawable.c5,R.drawable.c6,R.drawable.c7,R.drawable.c8,				
	};

//Start a new round
	
	public void resetScreen()
	{
		buttonid=0;
		score=0;correctNum=0;wrongNum=0;
		// Both results are used through the gmi and sayi fields below, not through the return
		// values.
		getmyimage(1,3);
		getmynumber(1,8);

	
		layers[0]=res.getDrawable(myimg1[0]);
		new AlertDialog.Builder(Game.this).create();

	switch (gmi) {
	case 1:
		
			layers[1]=res.getDrawable(myimg1[sayi]);
		break;
	case 2:
		
		layers[1]=res.getDrawable(myimg2[sayi]);
	break;
	case 3:
		
		layers[1]=res.getDrawable(myimg3[sayi]);
	break;
	}
	
	// This is the reference that the first comparison shape is judged against.
	firstShape=sayi;
		
		 // A 4000 ms countdown with 1000 ms ticks: ticks at about 3, 2 and 1 seconds left give
		 // timeCounter values of 3, 2 and 1.
		 myTimer = new CountDownTimer(4000, 1000) {
		     public void onTick(long millisUntilFinished) {
		    	 timeCounter = (int)millisUntilFinished/1000;

		    	 layers[2]=res.getDrawable(startingTimeArr[timeCounter]);
		    	 // Shown again: an earlier round's onFinish hid this mark, and drawables share their alpha.
		    	 layers[2].setAlpha(255);
		    	 // Replacing a slot of layers does not change an existing LayerDrawable, so a new
		    	 // one is built and set after each swap.
		    	 layerDrawable = new LayerDrawable(layers);
		    	 
		    	 testimage.setImageDrawable(layerDrawable);	
		     		    	 
		     }

		     public void onFinish() {
		    	 layers[2].setAlpha(0);


			 	Handler handler = new Handler();
			 	// Waits 500 ms after the countdown before the clock starts and the first
			 	// comparison shape appears.
			 	handler.postDelayed(new Runnable(){

			 		@Override
			 		public void run() {
			 			 	// Left during the delay: onPause has finished this screen, so no round starts.
			 			 	if(isFinishing()) return;
			 			 	changeimages();
			 			 	// The 60-second game clock shows the whole seconds left and records
			 			 	// timeLeft for pausing.
			 			 	myTimer2=new CountDownTimer(60000,1000)
			 		    	{
			 		    		public void onTick(long millisUntilFinished)
			 		    		{
			 		    			time.setText(millisUntilFinished/1000+"");
			 		    			timeLeft=millisUntilFinished;
			 		    		}
			 		    		
			 		    		public void onFinish()
			 		    		{
			 		    			//timeisOver
			 		    			onfinishEvent();
			 		    		}
			 		    	};
			 		    	myTimer2.start();
			 		    	
			 		    //enabled buttons and delete Transparent	
			 			 	
			 			 	btnOk.getBackground().setAlpha(255);
			 				btnNo.getBackground().setAlpha(255);	
			 				btnOk.setEnabled(true);
			 				btnNo.setEnabled(true);
			 				
			 		}
			 			
			 	},500);
		    	 
		     }
		  };
		  myTimer.start();
		
	}

 public void paused()
 {
	 // Dims and disables the answer and sound buttons, then stops the clock; timeLeft keeps its
	 // last-tick value.
	 btnOk.getBackground().setAlpha(20);
	 btnNo.getBackground().setAlpha(20);

	 btnOk.setEnabled(false);
	 btnNo.setEnabled(false);
	 
	 buttonSound.getBackground().setAlpha(20);
		
	 buttonSound.getBackground().setAlpha(20);
	 
	 
	 
	 
	 buttonSound.setEnabled(false);
	 buttonSound.setEnabled(false);
	 // myTimer2 exists by now, because the pause button is first enabled in changeimages within
	 // the same posted task that creates it.
	 myTimer2.cancel();
	 }
 
 public void played()
 {
	 btnOk.getBackground().setAlpha(255);
	 btnNo.getBackground().setAlpha(255);

	 btnOk.setEnabled(true);
	 btnNo.setEnabled(true);
	 
	 buttonSound.getBackground().setAlpha(255);
		
	 buttonSound.getBackground().setAlpha(255);
	 
	 buttonSound.setEnabled(true);
	 buttonSound.setEnabled(true);
 	 System.out.println("Time Left..."+timeLeft);
	 // Resumes from timeLeft: a pause at 37400 ms left starts a fresh 37400 ms timer, so the
	 // display continues at 37.
	 myTimer2=new CountDownTimer(timeLeft,1000)
	 	{
	 		public void onTick(long millisUntilFinished)
	 		{
	 			time.setText(millisUntilFinished/1000+"");
	 			timeLeft=millisUntilFinished;

	 		}
	 		
	 		public void onFinish()
	 		{
	 			//timeisOver
	 			onfinishEvent();
	 		}
	 	};
	 	myTimer2.start();
	 
 }
 
 public void onfinishEvent()
 {
	 // The dialog cannot be cancelled, so the player must choose save, play again or main menu.
	 final AlertDialog alertDialog = new AlertDialog.Builder(Game.this).create();
	 alertDialog.setTitle(getString(R.string.gameover));
	 alertDialog.setCancelable(false);

	 alertDialog.setMessage(getString(R.string.yourScore)+score+"\n"+getString(R.string.correctNum)+correctNum+"\n"+getString(R.string.wrongNum)+wrongNum);
	 alertDialog.setButton(getString(R.string.savess),new DialogInterface.OnClickListener() {
		
	 public void onClick(DialogInterface dialog, int which) {

	 Intent fIntent =new Intent();
	 // Opens SaveScore by explicit class name; SaveScore reads Game.score in onCreate, and this
	 // path does not reset it.
	 fIntent.setClassName("com.dorrono.hastenmatch", "com.dorrono.hastenmatch.SaveScore");
//showInterstitial
		 Random myNum = new Random();
			int myvalue=myNum.nextInt(2);
			if(myvalue==1)
				showInterstitial();
			
	 startActivityForResult(fIntent,0);
	 }});

	alertDialog.setButton2(getString(R.string.playagain), new DialogInterface.OnClickListener() {
	 
	public void onClick(DialogInterface dialog, int which) {
	
	// The fresh Game runs onCreate and resetScreen; this instance finishes through onPause once
	// the new one covers it.
	Intent a1=new Intent(Game.this,Game.class);
	startActivity(a1);
	Random myNum = new Random();
	int myvalue=myNum.nextInt(2);
	if(myvalue==1)
		showInterstitial();
	
	score=0;correctNum=0;wrongNum=0;
	
	}});
	alertDialog.setButton3(getString(R.string.mainmenu),new DialogInterface.OnClickListener() {
		 
	public void onClick(DialogInterface dialog, int which) {
	Intent a1=new Intent(Game.this,Main.class);
	startActivity(a1);
	Random myNum = new Random();
	int myvalue=myNum.nextInt(2);
	if(myvalue==1)
		showInterstitial();
	
	score=0;correctNum=0;wrongNum=0;
	}});
	
	 
	 alertDialog.show(); 
 	 
	 time.setText("");
	 time.setText(R.string.timeOver);
	 
 	 // With every control disabled, nothing can change the score while the dialog is up.
 	 btnOk.getBackground().setAlpha(30);
 	 btnNo.getBackground().setAlpha(30);	
 	 btnOk.setEnabled(false);
 	 btnNo.setEnabled(false);

 	 buttonPause.getBackground().setAlpha(30);
		buttonSound.getBackground().setAlpha(30);
	
		 
		 buttonPause.setEnabled(false);
		 buttonSound.setEnabled(false);
 }

 
//change images on screen 
public void changeimages()
{
	// Forcing a match when eon is 1 makes matches more frequent than chance: 1/3 + (2/3)(1/8) =
	// 5/12, because a free draw also hits firstShape one time in 8.
	equalOrNot(1,3);
	getmynumber(1,8);

	 
//enable pause
	buttonPause.setEnabled(true);
	// Pausing becomes possible from the first comparison shape onward.
	buttonPause.getBackground().setAlpha(255);
	 	
	if(eon==1)
	{
		sayi=firstShape;
		// lastShape records what is now on screen; onClick compares it with firstShape.
		lastShape=sayi;
	}
	else
	{
		lastShape=sayi;
	}
	

	
	// onClick set the shape layer to alpha 0 to show the mark; restoring it keeps the next shape
	// visible even when the same image resource returns.
	layers[1].setAlpha(255);
//SetImagesAgain
	switch (gmi) {
	case 1:
		layers[1]=res.getDrawable(myimg1[sayi]);
	break;
	case 2:
		layers[1]=res.getDrawable(myimg2[sayi]);
	break;
	case 3:
		layers[1]=res.getDrawable(myimg3[sayi]);
	break;
	}
	
	// Hides the previous answer's right/wrong mark under the new shape.
	layers[2].setAlpha(0);	
	layerDrawable = new LayerDrawable(layers);
	
	
	testimage.setImageDrawable(layerDrawable);
	
//enabled buttons and delete Transparent; while paused, played() does it on resume
	
	if(isScreenPlaying)
	{
	btnOk.getBackground().setAlpha(255);
	btnNo.getBackground().setAlpha(255);	
	btnOk.setEnabled(true);
	btnNo.setEnabled(true);
	}
	
}
	
//OnClick Implementation	
	
	public void onClick(View v) {
		
		// Ok and No share one flow: both answers are disabled so each shape gets only one answer,
		// a mark is shown, the score changes, and the next shape follows 200 ms later.
		switch (v.getId())
		{
			case R.id.buttonOk:
			{
				
				buttonid=1;
				
				
				//make disable and transparent both buttons
				btnOk.getBackground().setAlpha(120);
				btnOk.setEnabled(false);
				btnNo.setEnabled(false);
				
				// Example: firstShape 4 and lastShape 4 make Ok right, adding 100; 4 and 6 make it
				// wrong, subtracting 75, which can take the score below zero.
				if(firstShape==lastShape)
				{
					//DogruShow
					layers[1].setAlpha(0);
					layers[2]=res.getDrawable(R.drawable.dogru);
					 		
		 			layerDrawable = new LayerDrawable(layers);
					testimage.setImageDrawable(layerDrawable);
					// Alpha is set back to 255 because changeimages zeroed the previous mark, and
					// the layer holds this same object, so the change still shows.
					layers[2].setAlpha(255);
					score+=100;
					scoretxt.setText(""+score);
					correctNum++;
					
					if(isPlaying)
					{
						// A rate of 1.5f plays the sound at one and a half times speed; loop 0
						// plays it once.
						sounds.play(soundRight, 1, 1, 0, 0, 1.5f);
					}
				}
				else
				{
					//Yanlis Show
					layers[1].setAlpha(0);
					layers[2]=res.getDrawable(R.drawable.yanlis);
		 			layerDrawable = new LayerDrawable(layers);
					testimage.setImageDrawable(layerDrawable);
					layers[2].setAlpha(255);
					score-=75;
					scoretxt.setText(""+score);
					wrongNum++;
					
					if(isPlaying)
					{
						sounds.play(soundWrong, 1, 1, 0, 0, 1.5f);
					}
					
				}
				
				Handler handler = new Handler();
				handler.postDelayed(new Runnable(){

					@Override
					public void run() {
						// The shape just judged becomes the reference, so each shape is compared
						// with the one shown right before it.
						firstShape=lastShape;
						changeimages();
						
					}
					
					
					
				},200);
				
			break;
			}
			case R.id.buttonNo:
			{

				buttonid=2;
				//make disable and transparent both buttons
				btnNo.getBackground().setAlpha(120);
				btnNo.setEnabled(false);
				btnOk.setEnabled(false);
			
				// Mirrors the Ok branch with the test inverted: No is right when the shapes
				// differ.
				if(firstShape!=lastShape)
				{	
					//DogruShow
					layers[1].setAlpha(0);
					layers[2]=res.getDrawable(R.drawable.dogru);
		 			layerDrawable = new LayerDrawable(layers);
					testimage.setImageDrawable(layerDrawable);
					layers[2].setAlpha(255);
					score+=100;
					scoretxt.setText(""+score);
					correctNum++;
					
					if(isPlaying)
					{
						sounds.play(soundRight, 1, 1, 0, 0, 1.5f);
					}
				}
				else
				{	
					//YanlisShow
					layers[1].setAlpha(0);
					layers[2]=res.getDrawable(R.drawable.yanlis);
					 		
		 			layerDrawable = new LayerDrawable(layers);
					testimage.setImageDrawable(layerDrawable);
					layers[2].setAlpha(255);
					score-=75;
					scoretxt.setText(""+score);
					wrongNum++;
					
					if(isPlaying)
					{
						sounds.play(soundWrong, 1, 1, 0, 0, 1.5f);
					}
				}
				
				Handler handler2 = new Handler();
				handler2.postDelayed(new Runnable(){

					@Override
					public void run() {
						firstShape=lastShape;
						changeimages();
						
					}
					
					
					
				},200);
			break;
			}
		
        case R.id.buttonPause:
        	
        	// The first press pauses the round and the next one resumes it through played().
        	if(isScreenPlaying)
        	{
        		   isScreenPlaying=false;
        		   buttonPause.setBackgroundResource(R.drawable.btn_play);
        		   paused();
        	}
        	else
        	{
        		isScreenPlaying=true;
        		
        		buttonPause.setBackgroundResource(R.drawable.btn_pause);
        		played();
              }
            break;
        case R.id.buttonSound:
        	// The choice is committed to preferences so the next Game's onCreate reads it back;
        	// any value other than "sessiz" leaves sound on.
        	if(isPlaying)
        	{
        		   someData=getSharedPreferences(filename, MODE_PRIVATE);
        		   SharedPreferences.Editor myEditor=someData.edit();
        		   myEditor.putString("ses", "sessiz");
        		   myEditor.commit();
               isPlaying=false;
               buttonSound.setBackgroundResource(R.drawable.btn_ses_u);
        	}
        	else
        	{
        		someData=getSharedPreferences(filename, MODE_PRIVATE);
     		   SharedPreferences.Editor myEditor=someData.edit();
     		   myEditor.putString("ses", "sesli");
     		   	myEditor.commit();  
     		   isPlaying=true;
     		   buttonSound.setBackgroundResource(R.drawable.btn_ses);
              }
            break;
        }
	}

}

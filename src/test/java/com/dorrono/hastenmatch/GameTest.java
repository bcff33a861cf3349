/*
 * Drives Game through Robolectric the way a player reaches it. Helpers open Main, click play,
 * build Game from the intent Main started, and advance the main looper's clock through the
 * countdown and timed steps. The tests check scoring for each answer, the paused and resumed
 * clock, the stored sound setting, the round-end dialog and each of its buttons, leaving during
 * the countdown, and the banner and back key. Game's score and counts are read as static fields on
 * the class.
 */
package com.dorrono.hastenmatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** A round of Game, started from the main menu as a player does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // drawables keep their real alpha
public class GameTest {

	static Main main() {
		// setup drives the activity through create, start and resume, so its views and listeners
		// are ready.
		return Robolectric.buildActivity(Main.class).setup().get();
	}

	static Intent next(Activity from) {
		// Takes the next intent the activity recorded as started and consumes it, so repeated
		// calls see later starts. It returns null when nothing was started.
		return shadowOf(from).getNextStartedActivity();
	}

	/** Opens Game from Main's play button. */
	static ActivityController<Game> openGame() {
		Main main = main();
		main.findViewById(R.id.btnPlay).performClick();
		return Robolectric.buildActivity(Game.class, next(main)).setup();
	}

	/** Opens Game and waits out the countdown until the first shape to judge. */
	static Game startRound() {
		Game game = openGame().get();
		// At 3500 ms the countdown mark is fully opaque and answering is still off. Another 1000
		// ms, 4500 ms in all, reaches the first shape to judge.
		idle(3500);
		assertEquals("countdown mark shows", 255, game.layers[2].getAlpha());
		assertFalse(game.btnOk.isEnabled());
		idle(1000);
		return game;
	}

	static void idle(long ms) {
		// Runs every main-looper task due within the given span, advancing the clock by that
		// amount.
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	static void answer(Game game, boolean right) {
		// For a correct answer, Ok is pressed when the shapes match and No when they differ. For a
		// wrong answer the choice is reversed.
		boolean match = game.firstShape == game.lastShape;
		(match == right ? game.btnOk : game.btnNo).performClick();
	}

	static int seconds(Game game) {
		return Integer.parseInt(text(game, R.id.textView1));
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void rightAndWrongAnswersScoreAndTheNextShapeFollows() {
		Game game = startRound();
		assertTrue(game.btnOk.isEnabled() && game.btnNo.isEnabled());
		int clock = seconds(game);
		idle(1500);
		// The shown seconds fall by exactly one within 1.5 s of play.
		assertEquals(clock - 1, seconds(game));

		for (int i = 1; i <= 40; i++) {
			int shown = game.lastShape;
			answer(game, i % 2 == 1);
			assertFalse(game.btnOk.isEnabled() || game.btnNo.isEnabled());
			// Odd turns answer right for +100 and even turns wrong for -75. For i=3 that gives 2
			// right and 1 wrong, so 2*100 - 1*75 = 125.
			int score = (i + 1) / 2 * 100 - i / 2 * 75;
			assertEquals(score, Game.score);
			assertEquals("" + score, text(game, R.id.scoretxt));
			assertEquals((i + 1) / 2, Game.correctNum);
			assertEquals(i / 2, Game.wrongNum);
			idle(200);
			// 200 ms after an answer, the shape just judged becomes firstShape and the buttons are
			// enabled again.
			assertEquals(shown, game.firstShape);
			assertTrue(game.btnOk.isEnabled() && game.btnNo.isEnabled());
		}
	}

	@Test
	public void pauseStopsTheClockAndResumeGoesOnFromTheTimeLeft() {
		Game game = startRound();
		idle(10000);
		int clock = seconds(game);

		game.buttonPause.performClick();
		assertFalse(game.btnOk.isEnabled() || game.btnNo.isEnabled() || game.buttonSound.isEnabled());
		idle(5000);
		// While paused the clock holds, and the sound button is disabled along with the answer
		// buttons.
		assertEquals(clock, seconds(game));

		game.buttonPause.performClick();
		assertTrue(game.btnOk.isEnabled() && game.btnNo.isEnabled());
		idle(1500);
		assertEquals(clock - 1, seconds(game));
		idle(47000);
		// Play time excludes the 5 s pause: 10 + 1.5 + 47 = 58.5 s. The round therefore ends
		// somewhere between 58.5 and 61.5 s of play.
		assertNull("58.5 s played", ShadowAlertDialog.getLatestAlertDialog());
		idle(3000);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void soundSettingIsStoredAndTheNextRoundStartsSilent() {
		Game game = startRound();
		assertTrue(game.isPlaying);
		game.buttonSound.performClick();
		// Turning sound off stores "sessiz" under "ses". The next Game reads it and starts with
		// isPlaying false, and clicking again stores "sesli".
		assertEquals("sessiz", game.getSharedPreferences(Game.filename, Context.MODE_PRIVATE).getString("ses", null));

		Game next = startRound();
		assertFalse(next.isPlaying);
		next.buttonSound.performClick();
		assertEquals("sesli", next.getSharedPreferences(Game.filename, Context.MODE_PRIVATE).getString("ses", null));
	}

	@Test
	public void roundEndDialogShowsTheResultAndLeadsOn() {
		Game game = startRound();
		answer(game, true);
		idle(200);
		answer(game, false);
		// One right and one wrong answer give 100 - 75 = 25, with 1 correct and 1 wrong, which is
		// what the dialog message must show.
		idle(61000);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertFalse(shadowOf(dialog).isCancelable());
		assertEquals(game.getString(R.string.yourScore) + 25 + "\n" + game.getString(R.string.correctNum) + 1
				+ "\n" + game.getString(R.string.wrongNum) + 1, shadowOf(dialog).getMessage().toString());
		assertEquals(game.getString(R.string.timeOver), text(game, R.id.textView1));

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// idle(0) runs tasks already due, so the start triggered by the click is recorded before
		// next reads it.
		idle(0);
		assertEquals(SaveScore.class.getName(), next(game).getComponent().getClassName());
		// The positive button leads to SaveScore and keeps the score. The negative button restarts
		// Game with the score and both counts at zero. The neutral button returns to Main.
		assertEquals(25, Game.score);

		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(0);
		assertEquals(Game.class.getName(), next(game).getComponent().getClassName());
		assertEquals(0, Game.score + Game.correctNum + Game.wrongNum);

		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle(0);
		assertEquals(Main.class.getName(), next(game).getComponent().getClassName());
	}

	@Test
	public void leavingJustAfterTheCountdownStartsNoRoundClock() {
		ActivityController<Game> controller = openGame();
		// At 4200 ms the countdown has run but the first shape is not yet judged. Pausing here
		// must leave no round clock that could end the round 61 s later.
		idle(4200);
		assertFalse("first shape not shown yet", controller.get().btnOk.isEnabled());
		controller.pause();
		idle(61000);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void bannerSitsInItsLayoutAndBackFinishesTheRound() {
		Game game = startRound();
		LinearLayout banner = game.findViewById(R.id.bannerLayout);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		game.onBackPressed();
		assertTrue(game.isFinishing());
	}
}

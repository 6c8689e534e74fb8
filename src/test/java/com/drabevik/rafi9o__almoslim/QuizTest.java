/*
 * Drives the quiz activity under Robolectric: open() starts a fresh activity, then each test
 * clicks answer, help and dialog buttons and reads the score, help and question labels back as
 * text. right() and wrong() read ANS_C at every call, so they follow whichever question is on
 * screen at that moment.
 */
package com.drabevik.rafi9o__almoslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** Job 18: the quiz over the shipped questions. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Shares the activity class's name: in quiz.class the name still means the type, while
     * quiz.ANS_C and quiz.info_quiz read this instance.
     */
    quiz quiz;

    @Before
    public void open() {
        // Robolectric's MediaPlayer plays a sound only when told how long it is.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(400, 0));
        quiz = Robolectric.setupActivity(quiz.class);
    }

    private String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private Button right() {
        // ANS_C is one-based; slot 0 only pads the array, so ANS_C 2 picks ans2.
        return quiz.findViewById(new int[]{0, R.id.ans1, R.id.ans2, R.id.ans3}[quiz.ANS_C]);
    }

    private Button wrong() {
        // Any button other than the right one works: ans2 when ans1 is right, otherwise ans1.
        return quiz.findViewById(quiz.ANS_C == 1 ? R.id.ans2 : R.id.ans1);
    }

    @Test
    public void rightAnswersAskEachQuestionOnceThenRestart() {
        int questions = quiz.info_quiz.size();
        assertTrue(questions >= 3);
        Set<String> asked = new HashSet<>();
        for (int i = 0; i < questions; i++) {
            asked.add(text(R.id.qu_text));
            right().performClick();
            // Each right answer adds ten, so after the third the score reads 30.
            assertEquals(String.valueOf(10 * (i + 1)), text(R.id.num_of_points));
        }
        // Equal sizes mean no question text repeated before the end dialog appeared.
        assertEquals(questions, asked.size());
        Dialog end = ShadowDialog.getLatestDialog();
        assertTrue(end.isShowing());
        end.findViewById(R.id.bu_restart).performClick();
        // Restart zeroes the score, restores two helps, closes the dialog and deals a new question
        // with all three answers filled.
        assertEquals("0", text(R.id.num_of_points));
        assertEquals("مساعدة: 2", text(R.id.help_));
        assertFalse(end.isShowing());
        assertFalse(text(R.id.qu_text).isEmpty());
        for (int id : new int[]{R.id.ans1, R.id.ans2, R.id.ans3}) {
            assertFalse(text(id).isEmpty());
        }
    }

    @Test
    public void aWrongAnswerCostsPointsOrOpensTheNoPointsDialog() {
        // At 0 points a wrong answer opens the no-points dialog, which offers help as well as
        // restart.
        wrong().performClick();
        Dialog noPoints = ShadowDialog.getLatestDialog();
        assertTrue(noPoints.isShowing());
        assertTrue(noPoints.findViewById(R.id.bu_help) != null);
        noPoints.findViewById(R.id.bu_restart).performClick();

        right().performClick();
        right().performClick();
        String question = text(R.id.qu_text);
        wrong().performClick();
        // Two right answers made 20, so the wrong one costs ten and still moves on to another
        // question.
        assertEquals("10", text(R.id.num_of_points));
        assertNotEquals(question, text(R.id.qu_text));
    }

    @Test
    public void helpShowsTheRightAnswerAndBuyingNeedsFiftyPoints() {
        String answer = right().getText().toString();
        quiz.findViewById(R.id.bu_help).performClick();
        assertEquals(answer, ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.answer)).getText().toString());
        assertEquals("مساعدة: 1", text(R.id.help_));

        // Buying a help at 0 points changes nothing; once five right answers reach 50, buying adds
        // one help and spends all 50.
        quiz.findViewById(R.id.add_help).performClick();
        assertEquals("مساعدة: 1", text(R.id.help_));
        for (int i = 0; i < 5; i++) {
            right().performClick();
        }
        assertEquals("50", text(R.id.num_of_points));
        quiz.findViewById(R.id.add_help).performClick();
        assertEquals("مساعدة: 2", text(R.id.help_));
        assertEquals("0", text(R.id.num_of_points));
    }
}

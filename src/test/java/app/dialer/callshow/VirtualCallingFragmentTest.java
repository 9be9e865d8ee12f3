/*
 * Robolectric tests of the fake-call flow: the simulate button of VirtualCallingFragment, the
 * VirtualCallDetailActivity it starts, the bell list and the number dialog. Time moves on only
 * through the main looper's idleFor, so the start delay is checked to the second. forgetTheBell
 * clears the static RingtoneSelectFragment.selectedRingtone after every test, so a bell picked in
 * one test cannot reach another test's default checks.
 */
package app.dialer.callshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.dialer.callshow.label.ui.virtualcall.fragment.RingtoneSelectFragment;
import app.dialer.callshow.label.ui.virtualcall.fragment.VirtualCallingFragment;
import app.dialer.callshow.module.ui.virtualcall.activity.VirtualCallDetailActivity;
import app.dialer.module.VirtualCallingModule;
import cn.app_dialer.library.R;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * C9: "simulate" opens the fake incoming call after the chosen delay (5 s by default), ringing with the bell tab's choice;
 * answer and hang-up, tapped where they show, end the call screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VirtualCallingFragmentTest {

    @After
    public void forgetTheBell() {
        RingtoneSelectFragment.selectedRingtone = null;
    }

    /**
     * With no bell chosen, the intent must carry the default alarm bell, the style_01 background
     * and an isOpenBell extra.
     */
    @Test
    public void simulateStartsTheCallScreenAfterTheDelay() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VirtualCallingFragment fragment = VirtualCallingFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.getView().findViewById(R.id.tv_begin_to_simulate).performClick();
        // Nothing has started four seconds after the tap, and the fifth second starts the call
        // screen, so the delay lies between four and five seconds of looper time.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(VirtualCallDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(R.raw.pub_call_show_beep_beep_beep_alarm, started.getIntExtra("bellResId", 0));
        assertEquals(R.drawable.pub_call_show_style_01, started.getIntExtra("styleBgId", 0));
        assertTrue(started.hasExtra("isOpenBell"));
    }

    @Test
    public void answerAndHangUpEndTheCallWhereTheyShow() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VirtualCallingFragment fragment = VirtualCallingFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.getView().findViewById(R.id.tv_begin_to_simulate).performClick();
        // Five seconds reach the delay in one step.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent call = Shadows.shadowOf(activity).getNextStartedActivity();

        // Each button gets a fresh screen built from the same intent, because the first tap leaves
        // its screen finishing.
        for (int button : new int[]{R.id.iv_answer, R.id.iv_hang_up}) {
            VirtualCallDetailActivity screen = Robolectric.buildActivity(VirtualCallDetailActivity.class, call).setup().get();
            assertFalse(screen.isFinishing());
            Tap.atItsPlace(screen, screen.findViewById(button));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void theBellChosenInTheBellTabRingsInTheCall() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VirtualCallingModule module = new VirtualCallingModule();
        module.init(activity, new Gson().fromJson("{\"name\":\"VIRTUAL_CALLING_BELL\"}", QfqModuleConfig.class));
        Fragment bells = module.getFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bells).commitNow();
        RecyclerView list = bells.getView().findViewById(R.id.rv_content);
        // The bell tab, reached through VirtualCallingModule with the name VIRTUAL_CALLING_BELL,
        // lists fifteen bells; position 8 is tapped.
        assertEquals(15, list.getAdapter().getItemCount());
        VerifyScreensTest.tap(list, 8, 0);

        VirtualCallingFragment fragment = VirtualCallingFragment.newInstance();
        // replace removes the bell list, so the new calling fragment sees only the choice the tap
        // made.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        fragment.getView().findViewById(R.id.tv_begin_to_simulate).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The ninth bell must reach the call intent as R.raw.pub_call_show_jazz.
        assertEquals(R.raw.pub_call_show_jazz, Shadows.shadowOf(activity).getNextStartedActivity().getIntExtra("bellResId", 0));
    }

    @Test
    public void theNumberDialogKeepsItsTitleAndKeyboardAcrossARotation() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, VirtualCallingFragment.newInstance(), "calling").commitNow();
        Fragment fragment = screen.get().getSupportFragmentManager().findFragmentByTag("calling");
        // Opens the number dialog as a child fragment tagged callPersonDialogFragment.
        fragment.getView().findViewById(R.id.ll_number).performClick();

        // recreate() builds new activity and fragment instances, so both are found again by tag;
        // the dialog must come back with its title and a number keyboard.
        screen.recreate();
        fragment = screen.get().getSupportFragmentManager().findFragmentByTag("calling");
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("callPersonDialogFragment");
        assertEquals(screen.get().getString(R.string.pub_call_show_input_call_number),
                ((TextView) dialog.getView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) dialog.getView().findViewById(R.id.et_content)).getInputType());
    }
}

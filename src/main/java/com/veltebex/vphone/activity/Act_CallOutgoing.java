/*
 * Outgoing-call screen shown while a dialled call is being set up, with controls for microphone
 * mute, speaker and hang-up. onCreate chooses a layout by DMConstants.logo, resets the mute and
 * speaker state, wires the controls and registers a Linphone core listener. onResume re-checks
 * that an outgoing call exists and re-registers the listener, and onPause removes it. The listener
 * moves on to CallingActivity once the call connects or media starts, and closes the screen when
 * calls end; hang-up, back and home refuse the call through DMVPhoneModel.
 */
package com.veltebex.vphone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrilix.calrovan.customer.activity.veltebex.vphone.CallingActivity;
import com.veltebex.vphone.R;
import com.veltebex.vphone.config.DMConstants;
import com.veltebex.vphone.inter.DMVPhoneModel;
import com.veltebex.vphone.util.Logger;

import org.linphone.LinphoneManager;
import org.linphone.core.DMVPhoneCoreListenerBase;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCore;

public class Act_CallOutgoing extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate and onResume, and cleared in onDestroy.
     */
    public static Act_CallOutgoing instance;
    public TextView contactName, contactNumber;
    public ImageView contactPicture, microButton, speakerButton, hangUpButton;
    /**
     * These are UI-side copies of the audio state: they reset to false on each creation and are
     * flipped by the controls, never read back from the core.
     */
    public boolean micMuted = false, speakerOn = false;
    public LinphoneCall currentCall;
    public LinearLayout handsetLayout;
    public LinearLayout handFreeLayout;

    /**
     * The isFinishing guard skips a second finish when the call is refused after the screen has
     * already started closing.
     */
    private void refuseCall() {
        DMVPhoneModel.refuseCall();
        if (!isFinishing())
            finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.micro) {
            // Each tap flips the flag, swaps the icon to match, then applies the new value to the
            // Linphone core directly.
            micMuted = !micMuted;
            if (micMuted) {
                microButton.setImageResource(R.drawable.dm_micro_selected);
            } else {
                microButton.setImageResource(R.drawable.dm_micro_default);
            }
            LinphoneManager.getLc().muteMic(micMuted);
        } else if (id == R.id.speaker) {
            // The speaker uses the same toggle pattern, but the new value goes through
            // DMVPhoneModel rather than the core.
            speakerOn = !speakerOn;
            if (speakerOn) {
                speakerButton.setImageResource(R.mipmap.yj_speaker);
            } else {
                speakerButton.setImageResource(R.mipmap.yj_speaker_gray);
            }
            DMVPhoneModel.enableSpeaker(speakerOn);
        } else if (id == R.id.hang_up || id == R.id.ll_hang_up) {
            refuseCall();
        } else if (id == R.id.ll_logs) {
            Logger.debug(BaseActivity.activityTag, "View logs");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs only at the end of this method, so BaseActivity's shared tag and
        // handler are updated after all the setup below.
        instance = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(DMConstants.logo == 2 ? R.layout.yoho_act_call_outgoing : R.layout.yj_act_call_outgoing);
        contactName = findViewById(R.id.contact_name);
        contactNumber = findViewById(R.id.contact_number);
        contactPicture = findViewById(R.id.contact_picture);
        micMuted = false;
        speakerOn = false;
        microButton = findViewById(R.id.micro);
        microButton.setOnClickListener(this);
        speakerButton = findViewById(R.id.speaker);
        speakerButton.setOnClickListener(this);
        // speakerOn was just set to false, so this shows the grey icon and the call starts on the
        // handset.
        if (!speakerOn) {
            speakerButton.setImageResource(R.mipmap.yj_speaker_gray);
        }
        DMVPhoneModel.enableSpeaker(speakerOn);
        if (DMConstants.logo == 2) {
            // The handset and hands-free rows work as a two-way switch: their pressed states are
            // set by hand and always kept opposite to each other.
            handsetLayout = findViewById(R.id.ll_handset);
            handFreeLayout = findViewById(R.id.ll_handfree);
            handFreeLayout.setPressed(speakerOn);
            handsetLayout.setPressed(!speakerOn);
            handFreeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Consuming ACTION_DOWN is what lets this view receive the matching ACTION_UP;
                    // the switch to hands-free is applied only on release.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        handFreeLayout.setPressed(true);
                        handsetLayout.setPressed(false);
                        speakerOn = true;
                        DMVPhoneModel.enableSpeaker(speakerOn);
                        return true;
                    }
                    return false;
                }
            });
            handsetLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // This mirrors the hands-free handler: on release it selects the handset and
                    // turns the speaker off.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        handFreeLayout.setPressed(false);
                        handsetLayout.setPressed(true);
                        speakerOn = false;
                        DMVPhoneModel.enableSpeaker(speakerOn);
                        return true;
                    }
                    return false;
                }
            });
            findViewById(R.id.ll_hang_up).setOnClickListener(this);
            findViewById(R.id.ll_logs).setOnClickListener(this);
        }
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        hangUpButton = findViewById(R.id.hang_up);
        hangUpButton.setOnClickListener(this);
        // Checks run in order. With no calls left, the screen closes; when currentCall ends, it
        // closes. Then, because && binds tighter than ||, a Connected state on currentCall or a
        // StreamsRunning state on any call opens CallingActivity. For example, StreamsRunning
        // reported for some other call still switches screens.
        coreListener = new DMVPhoneCoreListenerBase() {
            @Override
            public void callState(LinphoneCore lc, LinphoneCall call, final LinphoneCall.State state, String info) {
                if (LinphoneManager.getLc().getCallsNb() == 0) {
                    finish();
                    return;
                }
                if (call == currentCall) {
                    if (LinphoneCall.State.CallEnd == state) {
                        finish();
                    }
                }
                if ((call == currentCall && LinphoneCall.State.Connected == state)
                        || LinphoneCall.State.StreamsRunning == state) {
                    Intent streamIntent = new Intent(Act_CallOutgoing.this, CallingActivity.class);
                    startActivity(streamIntent);
                    finish();
                }
            }
        };
        // The core may already be torn down; registration is skipped when it is null.
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            lc.addListener(coreListener);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home refuse the call only while the Linphone manager exists; the key event
        // still continues to the superclass.
        if (LinphoneManager.isInstanciated()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                case KeyEvent.KEYCODE_HOME:
                    refuseCall();
                    break;
                default:
                    break;
            }
            ;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Call states that arrive while paused are not seen; onResume makes up for this by
        // checking that an outgoing call still exists.
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            lc.removeListener(coreListener);
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        instance = this;
        // If no outgoing call exists any more when the screen returns, it closes at once without
        // touching the listener.
        if (!DMVPhoneModel.hasOutgoingCall()) {
            finish();
            return;
        }
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            // Removing before adding keeps the listener registered in onCreate from being added a
            // second time on the first resume.
            lc.removeListener(coreListener);
            lc.addListener(coreListener);
        }
    }

    /**
     * Assigned in onCreate; it is the same object that onCreate, onResume and onPause add and
     * remove, so those calls match only while this reference stays unchanged.
     */
    public DMVPhoneCoreListenerBase coreListener;
}

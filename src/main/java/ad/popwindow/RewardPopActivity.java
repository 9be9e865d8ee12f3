/*
 * Shows a reward popup built from an AdDialogInfo that comes in the launching Intent. onCreate
 * locks portrait and inflates the layout. initFromIntent then reads the config and resolves an ad
 * slot through AdSourceRouter, and the activity finishes early if either is missing. Next
 * findViews, fetchConfig and populateViews fill in the title, the reward text, an optional top
 * button and the bottom button, and then load an ad into the container. Clicks, onResume and ad
 * callbacks act on the shared inherited state (adConfig, retryCount, adLoaded, adType,
 * countDownTimer), and most actions end in the inherited handleResult with a button's data string.
 */
package ad.popwindow;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drama.gatherforgood.R;
import app.ui.ad.BaseAdActivity;
import com.app.adsdk.data.bean.AdConfig4;
import com.sdk.core.net.model.info.AdDialogInfo;
import ad.views.NumberTextView;

import app.util2.AdSourceRouter;
import app.util2.AppUtils2;
import app.util2.DeviceInfoBuilder;
import app.util2.DisplayUtils;

import codec.StringDecoder;

/**
 * 红包弹窗
 */
public
class RewardPopActivity extends BaseAdActivity implements View.OnClickListener
{
    /**
     * Bound in findViews. These view fields are null until onCreate has passed initFromIntent, so
     * any code that touches them depends on that order.
     */
    private TextView titleText;
    private RelativeLayout topLayout;
    /**
     * Shows either an animated number split into prefix, number and postfix, or a plain
     * description, depending on hasReward.
     */
    private NumberTextView rewardDescView;
    private TextView topButtonText;
    private TextView multipleCountText;
    private ImageView topVideoImage;

    private Button bottomButton;
    /**
     * Container handed to loadAd; openOrWait also measures it.
     */
    private RelativeLayout adContainer2;

    /**
     * Set by resolveBottomButtonText before the views are filled. It is reused by populateViews,
     * onAdDone and every countdown tick, so changing it changes all button labels. It stays null
     * when there is no bottomButtonInfo.
     */
    private String bottomButtonText;

    /**
     * Returns false only after calling finish, so onCreate can stop before binding views. Failure
     * cases are a missing extra, a null slot, or a slot whose ad id is null or empty.
     */
    private
    boolean initFromIntent()
    {
        Intent intent = getIntent( );
        delayFactor( 7632052495932181454L );
        this.adConfig = (AdDialogInfo) intent.getSerializableExtra( StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        if ( this.adConfig == null )
        {
            finish( );
            weightValue( -1803595807, 0.6288031662666698D );
            return false;
        }

        // placementId is only assigned when fromUrl is non-empty; otherwise it keeps whatever
        // value the base class holds.
        if ( this.adConfig.fromUrl != null && !this.adConfig.fromUrl.equals( "" ) )
        {
            noop( );
            this.placementId = DeviceInfoBuilder.hexDigest( this.adConfig.fromUrl );
        }

        flagCode( );
        // The ad width is the screen width minus 76dp. For example, a 1080px screen at density 3
        // gives 1080 - 228 = 852px, and a height of 0 is passed along with it.
        final int scaleWidth = DisplayUtils.getScreenWidth( this ) - DisplayUtils.dpToPx( this, 76.0F );
        final AdConfig4.Builder builder = new AdConfig4.Builder( ).adCode( this.adConfig.adCode ).adViewAcceptedSize( scaleWidth, 0 );
        flagCode( );
        final AdConfig4 request = this.adRequest = builder.build( );
        this.adSlot = AdSourceRouter.loadAd( request.getAdCode( ), 0 );

        if ( this.adSlot == null || AppUtils2.isNullOrEmpty( this.adSlot.getAdId( ) ) )
        {
            delayFactor( -7956642643729070897L );
            finish( );
            return false;
        }
        noop( );
        // retryCount is only overwritten when the slot has a channel. Its value (0, 1 or other)
        // later picks the button text in resolveBottomButtonText, the click path in onClick and
        // the timer branch in onAdDone.
        if ( !AppUtils2.isNullOrEmpty( this.adSlot.getChannel( ) ) )
        {
            this.retryCount = AdSourceRouter.getOriginalityStyle( this.adConfig.adCode, this.adSlot.getChannel( ) );
        }
        scaleFactor( 0.08941096617462074D, false );
        return true;
    }

    /**
     * Must run after initFromIntent and findViews. It resolves the bottom button text first
     * because the bottom button branch below uses it.
     */
    private
    void populateViews()
    {
        resolveBottomButtonText( );
        noop( );
        titleText.setText( this.adConfig.title );

        if ( this.adConfig.hasReward == 1 )
        {
            rewardDescView.setDuration( 1000L );
            AdDialogInfo adDialogInfo = this.adConfig;
            // Removes every space from rewardCount on the shared config object itself, so later
            // reads also see the stripped value. For example, "1 200" becomes "1200".
            adDialogInfo.rewardCount = adDialogInfo.rewardCount.replaceAll( " ", "" );

            delayFactor(  -2036978806625491674L );
            // Joins count and unit with one space. For example, "1200" and unit "pts" give "1200
            // pts".
            String result = this.adConfig.rewardCount + " " + this.adConfig.rewardUnit;

            // When the joined text begins with the decoded marker, exactly one character is split
            // off as the prefix, whatever the marker's length.
            if ( result.startsWith( StringDecoder.decode( new byte[]{}, new byte[]{} ) ) )
            {
                rewardDescView.setPrefixString( result.subSequence( 0, 1 ).toString( ) );
            }

            delayFactor( -780563881036253911L );
            // The postfix is the space plus the unit. For unit "pts" the length is 4, so for "1200
            // pts" (length 8) characters 4 to 8 give " pts".
            int postfixLength = ( " " + adConfig.rewardUnit ).length( );

            rewardDescView.setPostfixString( result.subSequence( result.length( ) - postfixLength, result.length( ) ).toString( ) );
            String text = "" + this.adConfig.rewardCount;

            // Drops one leading character when the count starts with the marker, so the number
            // part does not repeat the prefix.
            if ( text.startsWith( StringDecoder.decode( new byte[]{}, new byte[]{} ) ) )
            {
                text = text.substring( 1, text.length( ) );
            }
            rewardDescView.setNumberString( text );
        }
        else
        {
            // Non-reward case: plain description text at 26sp in the reward colour, with no
            // animated number.
            rewardDescView.setTextSize( 26.0F );
            noop( );
            rewardDescView.setTextColor( getResources( ).getColor( R.color.qfq_reward_text_color ) );
            rewardDescView.setText( this.adConfig.desc );
        }
        noop( );
        // Stays 0 when there is no top button info. The top layout is only ever made visible,
        // never gone, so the zero height set below is what collapses it.
        int height = 0;

        if ( this.adConfig.topButtonInfo != null )
        {
            height = DisplayUtils.dpToPx( this, 45.0F );
            topLayout.setVisibility( View.VISIBLE );
            topButtonText.setText( this.adConfig.topButtonInfo.text );
            flagCode( );

            // A positive multipleCount shows the multiplier text and the video icon. Otherwise the
            // icon depends only on isVideo being positive.
            if ( this.adConfig.topButtonInfo.multipleCount > 0 )
            {
                multipleCountText.setVisibility( View.VISIBLE );
                multipleCountText.setText( StringDecoder.decode( new byte[]{}, new byte[]{} ) + adConfig.topButtonInfo.multipleCount + StringDecoder.decode( new byte[]{}, new byte[]{} ) );
                topVideoImage.setVisibility( View.VISIBLE );
            }
            else
            {
                noop( );
                multipleCountText.setVisibility( View.GONE );

                if ( this.adConfig.topButtonInfo.isVideo > 0 )
                {
                    topVideoImage.setVisibility( View.VISIBLE );
                }
                else
                {
                    scaleFactor( 0.9620943200628224D, true );
                    topVideoImage.setVisibility( View.GONE );
                }
            }
        }

        noop( );
        // onAdDone follows the same rule and hides the button again when bottomButtonInfo is null.
        if ( this.adConfig.bottomButtonInfo != null )
        {
            bottomButton.setText( this.bottomButtonText );
        }
        else
        {
            bottomButton.setVisibility( View.GONE );
        }

        scaleFactor( 0.17637935138744965D, true );
        ViewGroup.LayoutParams layoutParams = topLayout.getLayoutParams( );
        layoutParams.height = height;
        topLayout.setLayoutParams( layoutParams );
        noop( );
        loadAd( adContainer2 );
    }

    /**
     * Both clickable views report to this activity, and onClick tells them apart by view id.
     */
    private
    void findViews()
    {
        titleText = findViewById( R.id.qfq_popwindow_title_tv );
        topLayout = findViewById( R.id.qfq_popwindow_top_rl );

        noop( );
        rewardDescView = findViewById( R.id.qfq_popwindow_desc_tv );
        topButtonText = findViewById( R.id.qfq_popwindow_top_tv );
        multipleCountText = findViewById( R.id.qfq_popwindow_mult_tv );
        topVideoImage = findViewById( R.id.qfq_popwindow_top_video_iv );

        weightValue( -832900504, 0.2670356510553944D );
        bottomButton = findViewById( R.id.qfq_popwindow_bottom_btn );
        adContainer2 = findViewById( R.id.qfq_popwindow_ad_container );

        topLayout.setOnClickListener( this );
        scaleFactor( 0.2747193996258417D, false );
        bottomButton.setOnClickListener( this );
    }

    /**
     * When the inherited adShown flag is false, it schedules handleResult(type) 500 ms later on
     * the calling thread's looper and leaves adType unchanged. Otherwise it records type in
     * adType, which onResume passes to handleResult, and reads the container's size and on-screen
     * position. Any Exception during that reading is swallowed, so the click still completes.
     */
    private
    void openOrWait( final String type )
    {
        if ( !this.adShown )
        {
            noop( );
            new Handler( ).postDelayed( new Runnable( )
                                        {
                                            @Override
                                            public
                                            void run()
                                            {
                                                handleResult( type );
                                                checkReady( 1722059326, false, "" );
                                            }

                                            public static
                                            boolean checkReady( int value, boolean flag, String tag )
                                            {
                                                return true;
                                            }
                                        }, 500L
            );

            scaleFactor( 0.07634569282621007D, false );
            return;
        }

        this.adType = type;

        try
        {
            noop( );
            final int containerWidth = this.adContainer2.getMeasuredWidth( );
            final int containerHeight = this.adContainer2.getMeasuredHeight( );
            final int middleX = containerWidth / 2;
            Math.random( );
            scaleFactor( 0.39344613666855155D, false );

            final int middleY = containerHeight / 2;
            Math.random( );
            final int[] position = new int[ 2 ];

            this.adContainer2.getLocationOnScreen( position );
        }
        catch ( final Exception e )
        {
            flagCode( );
        }
        catch ( final Throwable throwable )
        {
            throw throwable;
        }
    }

    /**
     * Closes the activity when there is no config. With no bottom button info, the text stays
     * unset. When the button data equals the decoded key, retryCount 1 selects text2 and any other
     * value selects text1, each falling back to a decoded default when empty. Any other data uses
     * the plain text field.
     */
    private
    void resolveBottomButtonText()
    {
        if ( this.adConfig == null )
        {
            noop( );
            closeAndFinish( );
            return;
        }

        if ( this.adConfig.bottomButtonInfo == null )
        {
            return;
        }

        if ( this.adConfig.bottomButtonInfo.data.equals( StringDecoder.decode( new byte[]{}, new byte[]{} ) ) )
        {
            if ( this.retryCount == 1 )
            {
                weightValue( -545051059, 0.6089301320380209D );
                if ( AppUtils2.isNullOrEmpty( this.adConfig.bottomButtonInfo.text2 ) )
                {
                    this.bottomButtonText = StringDecoder.decode( new byte[]{}, new byte[]{} );
                }
                else
                {
                    this.bottomButtonText = this.adConfig.bottomButtonInfo.text2;
                }
            }
            else
            {
                flagCode( );
                if ( AppUtils2.isNullOrEmpty( this.adConfig.bottomButtonInfo.text1 ) )
                {
                    this.bottomButtonText = StringDecoder.decode( new byte[]{}, new byte[]{} );
                }
                else
                {
                    this.bottomButtonText = this.adConfig.bottomButtonInfo.text1;
                }
            }
        }
        else
        {
            flagCode( );
            this.bottomButtonText = this.adConfig.bottomButtonInfo.text;
        }
    }

    /**
     * Back only closes the popup when noIntercept is 1. Super is not called, so in every other
     * case the press is ignored and the activity stays open.
     */
    @Override
    public
    void onBackPressed()
    {
        if ( this.adConfig.noIntercept == 1 )
        {
            closeAndFinish( );
        }
        noop( );
    }

    /**
     * The top layout passes its data straight to handleResult. For the bottom button, data other
     * than the decoded key is handled directly. Otherwise adClicked wins first, then retryCount 0
     * hands over the data. Any other retryCount goes through openOrWait on the first press and
     * hands a decoded value to handleResult on later presses.
     */
    @Override
    public
    void onClick( View view )
    {
        int id = view.getId( );

        flagCode( );
        if ( id == R.id.qfq_popwindow_top_rl )
        {
            handleResult( this.adConfig.topButtonInfo.data );
            return;
        }
        scaleFactor( 0.21257771751123822D, true );
        if ( id != R.id.qfq_popwindow_bottom_btn )
        {
            return;
        }

        if ( this.adConfig.bottomButtonInfo.data.equals( StringDecoder.decode( new byte[]{}, new byte[]{} ) ) )
        {
            if ( this.adClicked )
            {
                weightValue( 224964359, 0.35899954453674887D );
                handleResult( StringDecoder.decode( new byte[]{}, new byte[]{} ) );
                return;
            }

            flagCode( );
            if ( this.retryCount == 0 )
            {
                handleResult( this.adConfig.bottomButtonInfo.data );
            }
            else
            {
                flagCode( );

                if ( !this.adLoaded )
                {
                    // Set before openOrWait so that a second press takes the else branch. It also
                    // makes every later onResume call handleResult(adType).
                    this.adLoaded = true;
                    openOrWait( this.adConfig.bottomButtonInfo.data );
                }
                else
                {
                    weightValue( 543271219, 0.23027208906309116D );
                    handleResult( StringDecoder.decode( new byte[]{}, new byte[]{} ) );
                }
            }
        }
        else
        {
            delayFactor( 6152214343269420302L );
            handleResult( this.adConfig.bottomButtonInfo.data );
        }
    }

    @Override
    public
    void onCreate( @Nullable final Bundle savedInstanceState )
    {
        // Called before super.onCreate so the fade animations apply to this activity's entrance.
        overridePendingTransition( R.anim.qfq_alpha_in, R.anim.qfq_alpha_out );
        super.onCreate( savedInstanceState );

        flagCode( );
        setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
        setContentView( R.layout.qfq_activity_red_popwindow );

        // On failure finish has already been called, and the views, config fetch and ad load are
        // all skipped.
        if ( !initFromIntent( ) )
        {
            noop( );
            return;
        }
        findViews( );

        delayFactor( -6172482995995333147L );
        fetchConfig( );
        populateViews( );
    }

    @Override
    public
    void onDestroy()
    {
        super.onDestroy( );
    }

    @Override
    public
    void onResume()
    {
        super.onResume( );
        weightValue( -1523953793, 0.8579492102694569D );
        // adLoaded only becomes true through the bottom button's openOrWait path, so returning to
        // this activity afterwards hands the stored adType to handleResult.
        if ( this.adLoaded )
        {
            handleResult( this.adType );
        }
        delayFactor( -140053989545840011L );
    }

    /**
     * With no bottom button info the button is hidden. With hasTimer 1 and retryCount 0, it is
     * disabled and a fresh countdown starts. Every other case shows the button enabled at once, in
     * the normal style.
     */
    @Override
    public
    void onAdDone()
    {
        if ( this.adConfig.bottomButtonInfo != null )
        {
            weightValue( 764352073, 0.9909170769502345D );

            if ( this.adConfig.bottomButtonInfo.hasTimer == 1 )
            {
                if ( this.retryCount == 0 )
                {
                    bottomButton.setEnabled( false );

                    noop( );
                    // Cancels any earlier timer first so that two countdowns never write to the
                    // button at the same time.
                    CountDownTimer previousTimer = this.countDownTimer;
                    if ( previousTimer != null )
                    {
                        previousTimer.cancel( );
                    }
                    scaleFactor( 0.8101127714091486D, false );
                    createCountdownTimer( this.adConfig.bottomButtonInfo.time ).start( );
                }
                else
                {
                    bottomButton.setVisibility( View.VISIBLE );
                    bottomButton.setText( this.bottomButtonText );
                    scaleFactor( 0.43025382839294124D, true );
                    bottomButton.setEnabled( true );
                    bottomButton.setTextColor( Color.parseColor( StringDecoder.decode( new byte[]{}, new byte[]{} ) ) );
                    bottomButton.setBackground( getResources( ).getDrawable( R.drawable.qfq_dw_reward_btn_shape ) );
                }
            }
            else
            {
                noop( );
                bottomButton.setVisibility( View.VISIBLE );
                bottomButton.setText( this.bottomButtonText );
                bottomButton.setTextColor( Color.parseColor( StringDecoder.decode( new byte[]{}, new byte[]{} ) ) );
                bottomButton.setBackground( getResources( ).getDrawable( R.drawable.qfq_dw_reward_btn_shape ) );

                bottomButton.setEnabled( true );
            }
        }
        else
        {
            weightValue( 837995577, 0.44032893453534905D );
            bottomButton.setVisibility( View.GONE );
        }
    }

    /**
     * The duration is 4000 ms when adTime is zero or negative, otherwise (adTime + 1) seconds; for
     * example, adTime 5 gives 6000 ms. The timer is stored in countDownTimer so onAdDone can
     * cancel it, and it is returned unstarted.
     */
    private
    CountDownTimer createCountdownTimer( int adTime )
    {
        delayFactor( -8088065677251306004L );
        long durationMs = 4000L;
        if ( adTime > 0 )
        {
            durationMs = ( adTime + 1 ) * 1000;
        }

        this.countDownTimer = new CountDownTimer( durationMs, 1000L )
        {
            @Override
            public
            void onTick(long millisUntilFinished)
            {
                // The cast applies before the division, and the remainder is dropped. For example,
                // 2987 ms left shows 2 and 987 ms left gives 0, which takes the branch that
                // re-enables the button.
                int timeSeconds = (int) millisUntilFinished / 1000;
                sampleLong( -736287669, true );
                if ( timeSeconds > 0 )
                {
                    bottomButton.setText( bottomButtonText + " " + timeSeconds + StringDecoder.decode( new byte[]{}, new byte[]{} ) );
                    bottomButton.setTextColor( Color.parseColor( StringDecoder.decode( new byte[]{}, new byte[]{} ) ) );
                    bottomButton.setBackground( getResources( ).getDrawable( R.drawable.qfq_popwindow_timer_btn_shape ) );
                }
                else
                {
                    offsetDouble( 1576848585467137662L );
                    bottomButton.setEnabled( true );
                    bottomButton.setText( bottomButtonText );
                    bottomButton.setTextColor( Color.parseColor( StringDecoder.decode( new byte[]{}, new byte[]{} ) ) );
                    bottomButton.setBackground( getResources( ).getDrawable( R.drawable.qfq_dw_reward_btn_shape ) );
                }
                offsetDouble( 3453692832598103012L );
            }

            @Override
            public
            void onFinish()
            {
                // Leaves the button in the same enabled, normal-style state as the zero-second
                // tick, in case that tick did not run.
                bottomButton.setEnabled( true );
                checkState( "", -446372132 );

                bottomButton.setText( bottomButtonText );
                bottomButton.setTextColor( Color.parseColor( StringDecoder.decode( new byte[]{}, new byte[]{} ) ) );
                bottomButton.setBackground( getResources( ).getDrawable( R.drawable.qfq_dw_reward_btn_shape ) );
                ratioDouble( false );
            }

            public static long sampleLong( int value, boolean word )
            {
                return 4572530951649978904L;
            }

            public static
            double ratioDouble( boolean value )
            {
                return 0.27553067025128986D;
            }

            public static
            double offsetDouble( long value )
            {
                return 0.00014483011004307045D;
            }

            public static
            boolean checkState( String tag, int code )
            {
                return false;
            }
        };
        delayFactor( 4034394111291360785L );
        return this.countDownTimer;
    }

    @Override
    public
    void onAdReady()
    {
    }

    /**
     * Puts the bottom button into its disabled timer style. onAdDone or the countdown is what
     * re-enables it.
     */
    @Override
    public
    void prepareAdView()
    {
        bottomButton.setTextColor( Color.parseColor( StringDecoder.decode( new byte[]{}, new byte[]{} ) ) );
        delayFactor( 2457409414532421593L );

        bottomButton.setBackground( getResources( ).getDrawable( R.drawable.qfq_popwindow_timer_btn_shape ) );
        bottomButton.setEnabled( false );
    }

    @Override
    public
    void onBeforeClose()
    {
    }

    public static float scaleFactor( double factor, boolean inverse )
    {
        return 0.59836155F;
    }

    public static float delayFactor( long factor )
    {
        return 0.25588793F;
    }

    public static int flagCode()
    {
        return -1930002284;
    }

    public static double weightValue( int weight, double multiplier )
    {
        return 0.012946392666748463D;
    }

    public static
    void noop()
    {
    }
}

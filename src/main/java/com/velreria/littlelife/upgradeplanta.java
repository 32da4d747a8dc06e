/*
 * Runs the plant-upgrade screen as an Android activity that hosts the BA event runtime and
 * forwards lifecycle, key and menu callbacks as named events such as activity_create to the static
 * handlers below. onCreate sets up the process-wide BA only on first creation. WaitForLayout then
 * polls until the root layout has a size, after which afterFirstLayout builds the activity BA,
 * creates the view wrappers through _globals, and raises activity_create and activity_resume in
 * that order. The handlers read upgrade levels, costs, descriptions and image names from
 * main.preferences, buy a level by subtracting its cost from plantis._zumocount, and refresh the
 * text through _updatelabels. They reach views through the shared static mostCurrent.
 */
package com.velreria.littlelife;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import flm.b4a.betterimageview.BetterImageViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class upgradeplanta extends Activity implements B4AActivity{
	/**
	 * The instance the static handlers act on; it is set in onCreate and onResume and cleared in
	 * onPause, so it is null while the screen is paused.
	 */
	public static upgradeplanta mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout, which stops any further polling
	 * for the current instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process, and is passed to
	 * that handler as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * These constants make onCreate hide the title bar and set the fullscreen window flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing, so that a later onCreate
     * can finish it and leave only one instance alive.
     */
    public static WeakReference<Activity> previousOne;

		public static Class<?> getObject() {
		return upgradeplanta.class;
	}
    /**
     * Caches whether a activity_keypress or activity_keyup handler exists, so the lookup runs once
     * per instance rather than on every key.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, Back is handled by posting to the handler, so the event runs after
			// onKeyDown returns, and true is returned at once so the system does not also act on
			// Back.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
					HandleKeyDelayed hke = new HandleKeyDelayed();
					hke.kc = keyCode;
					BA.handler.post(hke);
					return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);	
	}
	/**
	 * Raises activity_keypress for one key code, either directly or later from the handler when
	 * posted with kc set.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result counts as consumed. A false result on Back finishes the
			// activity, so a handler that returns false keeps the default close behaviour. Any
			// other key then falls through to the superclass.
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
    	if (onKeyUpSubExist == null)
    		onKeyUpSubExist = processBA.subExists("activity_keyup");
    	if (onKeyUpSubExist) {
    		// Same contract as activity_keypress: only an explicit false result lets the
    		// superclass handle the key release.
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
    		if (res == null || res == true)
    			return true;
    	}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the activity pauses before its first layout completed, and
        // then no pause event is raised.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (upgradeplanta) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause gets isFinishing as its user-closed flag, so true means the activity is
        // going away, not just being backgrounded.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that will come back is remembered; a finishing one is left for
        // onDestroy to clear.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first creation activityBA is still null, so the resume event comes from
        // afterFirstLayout instead of from here.
        if (activityBA != null) { //will skip on first activity creation
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// Raises activity_resume only if this same instance is still current when the posted
			// message runs, so a resume that was overtaken by a pause or a newer instance is
			// dropped.
			if (mostCurrent != null && mostCurrent == activity.get()) {
		        processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (upgradeplanta) Resume **");
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
			}
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which ends in _globals building fresh view wrappers on
		// mostCurrent.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The process BA and device scale are set only once per process. Later creations reuse
		// them and instead finish a lingering previous instance that is not this one.
		if (isFirst) {
                processBA = new BA(this.getApplicationContext(), null, null, "com.velreria.littlelife", "com.velreria.littlelife.upgradeplanta");
                processBA.loadHtSubs(this.getClass());
                BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (upgradeplanta).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which is why this comes ahead
		// of installing the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        mostCurrent = this;
		// Clears the shared link to the old activity BA until afterFirstLayout supplies the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, layout polling starts after 5 ms; wl is also passed
        // to it.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A zero width means the layout has not been measured yet, so the check is repeated
			// every 5 ms. Once it has a size, the measured width and height are written into its
			// layout params so later views are placed against fixed dimensions.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime once the layout has a size. It returns early if a newer
	 * instance has become current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.velreria.littlelife", "com.velreria.littlelife.upgradeplanta");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets view ids so that each new layout numbers its views from the start.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.velreria.littlelife.upgradeplanta", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, then activity globals, must exist before activity_create, because
        // _activity_create dereferences the wrappers made by _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (upgradeplanta) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have caused this instance to pause or be replaced, so resume is
		// raised only if it is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (upgradeplanta) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called through reflection on API 11 and up so that menu items added during
				// create are shown.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items added before the menu is built are kept here; onCreateOptionsMenu turns each one
		// into a real MenuItem.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; any reflection failure is logged and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely. With no added items, false is
        // returned and no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // Set by reflection because it needs API 11.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime culture, so an item named Save raises
			// save_click with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // android.R.id.home is the action bar home button, which is routed to
    // activity_actionbarhomeclick and consumed.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public Common __c = null;
public LabelWrapper _lblzumo = null;
public BetterImageViewWrapper _btnback = null;
public BetterImageViewWrapper _btnsol1 = null;
public BetterImageViewWrapper _btnaqua1 = null;
public BetterImageViewWrapper _btnsal1 = null;
public BetterImageViewWrapper _btnzumo1 = null;
public PanelWrapper _upgsol1 = null;
public PanelWrapper _upgsal1 = null;
public PanelWrapper _upgaqua1 = null;
public PanelWrapper _upgzumo1 = null;
public LabelWrapper _lbldesczumo = null;
public LabelWrapper _lbldescaqua = null;
public LabelWrapper _lbldescsol = null;
public LabelWrapper _lbldescsal = null;
public LabelWrapper _lblvalorzumo = null;
public LabelWrapper _lblvalorsol = null;
public LabelWrapper _lblvalorsal = null;
public LabelWrapper _lblvaloraqua = null;
public AdViewWrapper adView = null;
public PanelWrapper _panel1 = null;
public com.velreria.littlelife.main _main = null;
public com.velreria.littlelife.escolha_bwooooong _escolha_bwooooong = null;
public com.velreria.littlelife.perdar _perdar = null;
public com.velreria.littlelife.plantis _plantis = null;
public com.velreria.littlelife.upgdapedra _upgdapedra = null;
public com.velreria.littlelife.bosspedra _bosspedra = null;
public com.velreria.littlelife.bosspranta _bosspranta = null;
public com.velreria.littlelife.credits _credits = null;
public com.velreria.littlelife.gameover _gameover = null;
public com.velreria.littlelife.gatinho _gatinho = null;
public com.velreria.littlelife.starter _starter = null;

public static void initializeProcessGlobals() {
             try {
                // Delegates to the package's main class by reflection; any failure, including a
                // missing class or method, is rethrown unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
public static String  _activity_create(boolean _firsttime) throws Exception{
int _zumoqual = 0;
int _aquaqual = 0;
int _solqual = 0;
int _salqual = 0;
String _solimage = "";
String _salimage = "";
String _aquaimage = "";
String _zumoimage = "";
// The layout must be loaded before the ad view is added to _panel1, since the ad is sized to
// _panel1's current width and height.
mostCurrent._activity.LoadLayout("upgradeplanta",mostCurrent.activityBA);
mostCurrent.adView.Initialize2(mostCurrent.activityBA,"anuncio","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",AdViewWrapper.SIZE_BANNER);
mostCurrent.adView.setEnabled(Common.True);
mostCurrent._panel1.AddView(mostCurrent.adView.getObject(),0,0,mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
// The juice label starts from the stored zumo preference; the purchase handlers later overwrite it
// with plantis._zumocount.
mostCurrent._lblzumo.setText(main.preferences.GetString("zumo"));
_updatelabels();
mostCurrent._btnback.setGravity(Common.Gravity.FILL);
// current upgrade level of each upgrade line
_zumoqual = (int) (Double.parseDouble(main.preferences.GetString("UpgZumoQual")));
_aquaqual = (int) (Double.parseDouble(main.preferences.GetString("UpgaquaQual")));
_solqual = (int) (Double.parseDouble(main.preferences.GetString("UpgsolQual")));
_salqual = (int) (Double.parseDouble(main.preferences.GetString("UpgsalQual")));
// The button image key is built from the level, so sol level 2 looks up Upgsol2img, whose value
// names an asset file that is loaded scaled to the button's current size.
_solimage = main.preferences.GetString("Upgsol"+BA.NumberToString(_solqual)+"img");
mostCurrent._btnback.setBackgroundBitmap(Common.LoadBitmapSample(Common.File.getDirAssets(),"btnback.png",mostCurrent._btnback.getWidth(),mostCurrent._btnback.getHeight()).getObject());
mostCurrent._btnsol1.setBackgroundBitmap(Common.LoadBitmapSample(Common.File.getDirAssets(),_solimage,mostCurrent._btnsol1.getWidth(),mostCurrent._btnsol1.getHeight()).getObject());
_salimage = main.preferences.GetString("Upgsal"+BA.NumberToString(_salqual)+"img");
mostCurrent._btnsal1.setBackgroundBitmap(Common.LoadBitmapSample(Common.File.getDirAssets(),_salimage,mostCurrent._btnsal1.getWidth(),mostCurrent._btnsal1.getHeight()).getObject());
_aquaimage = main.preferences.GetString("Upgaqua"+BA.NumberToString(_aquaqual)+"img");
mostCurrent._btnaqua1.setBackgroundBitmap(Common.LoadBitmapSample(Common.File.getDirAssets(),_aquaimage,mostCurrent._btnaqua1.getWidth(),mostCurrent._btnaqua1.getHeight()).getObject());
_zumoimage = main.preferences.GetString("UpgZumo"+BA.NumberToString(_zumoqual)+"img");
mostCurrent._btnzumo1.setBackgroundBitmap(Common.LoadBitmapSample(Common.File.getDirAssets(),_zumoimage,mostCurrent._btnzumo1.getWidth(),mostCurrent._btnzumo1.getHeight()).getObject());
mostCurrent._btnaqua1.setGravity(Common.Gravity.FILL);
mostCurrent._btnsal1.setGravity(Common.Gravity.FILL);
mostCurrent._btnsol1.setGravity(Common.Gravity.FILL);
mostCurrent._btnzumo1.setGravity(Common.Gravity.FILL);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Fill gravity is applied again and a new ad is requested on every resume.
mostCurrent._btnaqua1.setGravity(Common.Gravity.FILL);
mostCurrent._btnsal1.setGravity(Common.Gravity.FILL);
mostCurrent._btnsol1.setGravity(Common.Gravity.FILL);
mostCurrent._btnzumo1.setGravity(Common.Gravity.FILL);
mostCurrent.adView.LoadAd();
Common.LogColor("[LoadAd]",Common.Colors.Blue);
return "";
}
/**
 * Ad failures are only logged in red; the screen carries on without an ad.
 */
public static String  _anuncio_failedtoreceive(String _error) throws Exception{
Common.LogColor("[anuncio_FailedToReceive]"+"Error:"+_error,Common.Colors.Red);
return "";
}
public static String  _anuncio_receivead() throws Exception{
Common.LogColor("[anuncio_ReceiveAd]",Common.Colors.Blue);
return "";
}
/**
 * Touch handler for the aqua upgrade. The cost is the value under Upgaqua{level}Valor for the
 * current level. On release, a purchase happens only if plantis._zumocount covers that cost.
 */
public static String  _btnaqua1_touch(int _action,int _x,int _y) throws Exception{
int _aquaqual = 0;
int _aquacont = 0;
int _upgaquaqual = 0;
String _aquaimage = "";
_aquaqual = (int) (Double.parseDouble(main.preferences.GetString("UpgaquaQual")));
_aquacont = (int) (Double.parseDouble(main.preferences.GetString("Upgaqua"+BA.NumberToString(_aquaqual)+"Valor")));
if (_action==mostCurrent._activity.ACTION_UP) { 
// buy the next level only when enough juice is available
if (plantis._zumocount>=_aquacont) { 
// Worked case: level 2, cost 50 and juice 80. The juice drops to 30, the label shows 30, level 3
// is stored, and the labels switch to level 3's description and cost.
mostCurrent._btnaqua1.setBackgroundBitmap(Common.LoadBitmapSample(Common.File.getDirAssets(),"jasfrufel.png",mostCurrent._btnaqua1.getWidth(),mostCurrent._btnaqua1.getHeight()).getObject());
_upgaquaqual = _aquaqual+1;
plantis._zumocount = plantis._zumocount-_aquacont;
mostCurrent._lblzumo.setText(plantis._zumocount);
// Buying at level 5 would give level 6, which is not stored. The cost is still subtracted and the
// aqua panel is hidden, so the stored level never exceeds 5 through this screen.
if (_upgaquaqual<=5) { 
main.preferences.SetString("UpgaquaQual",BA.NumberToString(_upgaquaqual));
_updatelabels();
 }else {
// last level reached
mostCurrent._upgaqua1.setVisible(Common.False);
 };
 };
 };
// On press, the button shows the image for the level read at the start of this call; it is not
// changed by any purchase.
if (_action==mostCurrent._activity.ACTION_DOWN) { 
_aquaimage = main.preferences.GetString("Upgaqua"+BA.NumberToString(_aquaqual)+"img");
mostCurrent._btnaqua1.setBackgroundBitmap(Common.LoadBitmapSample(Common.File.getDirAssets(),_aquaimage,mostCurrent._btnaqua1.getWidth(),mostCurrent._btnaqua1.getHeight()).getObject());
 };
return "";
}
public static String  _btnback_touch(int _action,int _x,int _y) throws Exception{
// Release shows the pressed image and closes the screen; press shows the normal one. Gravity is
// reset after either case so the image fills the button.
if (_action==mostCurrent._activity.ACTION_UP) { 
mostCurrent._btnback.setBackgroundBitmap(Common.LoadBitmapSample(Common.File.getDirAssets(),"backaceso.png",mostCurrent._btnback.getWidth(),mostCurrent._btnback.getHeight()).getObject());
mostCurrent._activity.Finish();
 };
if (_action==mostCurrent._activity.ACTION_DOWN) { 
mostCurrent._btnback.setBackgroundBitmap(Common.LoadBitmapSample(Common.File.getDirAssets(),"btnback.png",mostCurrent._btnback.getWidth(),mostCurrent._btnback.getHeight()).getObject());
 };
mostCurrent._btnback.setGravity(Common.Gravity.FILL);
return "";
}
/**
 * Same purchase flow as the aqua handler, using the Upgsal keys, the sal button and the sal panel.
 */
public static String  _btnsal1_touch(int _action,int _x,int _y) throws Exception{
int _salqual = 0;
int _salcont = 0;
int _upgsalqual = 0;
String _salimage = "";
_salqual = (int) (Double.parseDouble(main.preferences.GetString("UpgsalQual")));
_salcont = (int) (Double.parseDouble(main.preferences.GetString("Upgsal"+BA.NumberToString(_salqual)+"Valor")));
if (_action==mostCurrent._activity.ACTION_UP) { 
if (plantis._zumocount>=_salcont) { 
mostCurrent._btnsal1.setBackgroundBitmap(Common.LoadBitmapSample(Common.File.getDirAssets(),"jasfrufel.png",mostCurrent._btnsal1.getWidth(),mostCurrent._btnsal1.getHeight()).getObject());
_upgsalqual = _salqual+1;
plantis._zumocount = plantis._zumocount-_salcont;
mostCurrent._lblzumo.setText(plantis._zumocount);
// As with aqua, a purchase from level 5 is charged, is not stored, and hides _upgsal1.
if (_upgsalqual<=5) { 
main.preferences.SetString("UpgsalQual",BA.NumberToString(_upgsalqual));
_updatelabels();
 }else {
mostCurrent._upgsal1.setVisible(Common.False);
 };
 };
 };
if (_action==mostCurrent._activity.ACTION_DOWN) { 
_salimage = main.preferences.GetString("Upgsal"+BA.NumberToString(_salqual)+"img");
mostCurrent._btnsal1.setBackgroundBitmap(Common.LoadBitmapSample(Common.File.getDirAssets(),_salimage,mostCurrent._btnsal1.getWidth(),mostCurrent._btnsal1.getHeight()).getObject());
 };
return "";
}
/**
 * Same purchase flow as the aqua handler, using the Upgsol keys, the sol button and the sol panel.
 */
public static String  _btnsol1_touch(int _action,int _x,int _y) throws Exception{
int _solqual = 0;
int _solcont = 0;
int _upgsolqual = 0;
String _solimage = "";
_solqual = (int) (Double.parseDouble(main.preferences.GetString("UpgsolQual")));
_solcont = (int) (Double.parseDouble(main.preferences.GetString("Upgsol"+BA.NumberToString(_solqual)+"Valor")));
if (_action==mostCurrent._activity.ACTION_UP) { 
if (plantis._zumocount>=_solcont) { 
mostCurrent._btnsol1.setBackgroundBitmap(Common.LoadBitmapSample(Common.File.getDirAssets(),"jasfrufel.png",mostCurrent._btnsol1.getWidth(),mostCurrent._btnsol1.getHeight()).getObject());
_upgsolqual = _solqual+1;
plantis._zumocount = plantis._zumocount-_solcont;
mostCurrent._lblzumo.setText(plantis._zumocount);
// A purchase from level 5 is charged, is not stored, and hides _upgsol1.
if (_upgsolqual<=5) { 
main.preferences.SetString("UpgsolQual",BA.NumberToString(_upgsolqual));
_updatelabels();
 }else {
mostCurrent._upgsol1.setVisible(Common.False);
 };
 };
 };
if (_action==mostCurrent._activity.ACTION_DOWN) { 
_solimage = main.preferences.GetString("Upgsol"+BA.NumberToString(_solqual)+"img");
mostCurrent._btnsol1.setBackgroundBitmap(Common.LoadBitmapSample(Common.File.getDirAssets(),_solimage,mostCurrent._btnsol1.getWidth(),mostCurrent._btnsol1.getHeight()).getObject());
 };
return "";
}
/**
 * Same purchase flow for the juice upgrade, with keys that start with UpgZumo (capital Z) rather
 * than the lower-case form used by the other three.
 */
public static String  _btnzumo1_touch(int _action,int _x,int _y) throws Exception{
int _zumoqual = 0;
int _zumocont = 0;
int _upgzumoqual = 0;
String _zumoimage = "";
_zumoqual = (int) (Double.parseDouble(main.preferences.GetString("UpgZumoQual")));
_zumocont = (int) (Double.parseDouble(main.preferences.GetString("UpgZumo"+BA.NumberToString(_zumoqual)+"Valor")));
if (_action==mostCurrent._activity.ACTION_UP) { 
if (plantis._zumocount>=_zumocont) { 
mostCurrent._btnzumo1.setBackgroundBitmap(Common.LoadBitmapSample(Common.File.getDirAssets(),"jasfrufel.png",mostCurrent._btnzumo1.getWidth(),mostCurrent._btnzumo1.getHeight()).getObject());
_upgzumoqual = _zumoqual+1;
plantis._zumocount = plantis._zumocount-_zumocont;
mostCurrent._lblzumo.setText(plantis._zumocount);
// A purchase from level 5 is charged, is not stored, and hides _upgzumo1.
if (_upgzumoqual<=5) { 
main.preferences.SetString("UpgZumoQual",BA.NumberToString(_upgzumoqual));
_updatelabels();
 }else {
mostCurrent._upgzumo1.setVisible(Common.False);
 };
 };
 };
if (_action==mostCurrent._activity.ACTION_DOWN) { 
_zumoimage = main.preferences.GetString("UpgZumo"+BA.NumberToString(_zumoqual)+"img");
mostCurrent._btnzumo1.setBackgroundBitmap(Common.LoadBitmapSample(Common.File.getDirAssets(),_zumoimage,mostCurrent._btnzumo1.getWidth(),mostCurrent._btnzumo1.getHeight()).getObject());
 };
return "";
}
/**
 * Reads each line's stored level again and shows that level's description and cost. The cost gets
 * a $ suffix, so level 3 juice shows the UpgZumo3Desc text and the UpgZumo3Valor value followed by
 * $.
 */
public static String  _updatelabels() throws Exception{
int _zumoqual = 0;
int _aquaqual = 0;
int _solqual = 0;
int _salqual = 0;
_zumoqual = (int) (Double.parseDouble(main.preferences.GetString("UpgZumoQual")));
mostCurrent._lbldesczumo.setText(main.preferences.GetString("UpgZumo"+BA.NumberToString(_zumoqual)+"Desc"));
mostCurrent._lblvalorzumo.setText(main.preferences.GetString("UpgZumo"+BA.NumberToString(_zumoqual)+"Valor")+"$");
_aquaqual = (int) (Double.parseDouble(main.preferences.GetString("UpgaquaQual")));
mostCurrent._lbldescaqua.setText(main.preferences.GetString("Upgaqua"+BA.NumberToString(_aquaqual)+"Desc"));
mostCurrent._lblvaloraqua.setText(main.preferences.GetString("Upgaqua"+BA.NumberToString(_aquaqual)+"Valor")+"$");
_solqual = (int) (Double.parseDouble(main.preferences.GetString("UpgsolQual")));
mostCurrent._lbldescsol.setText(main.preferences.GetString("Upgsol"+BA.NumberToString(_solqual)+"Desc"));
mostCurrent._lblvalorsol.setText(main.preferences.GetString("Upgsol"+BA.NumberToString(_solqual)+"Valor")+"$");
_salqual = (int) (Double.parseDouble(main.preferences.GetString("UpgsalQual")));
mostCurrent._lbldescsal.setText(main.preferences.GetString("Upgsal"+BA.NumberToString(_salqual)+"Desc"));
mostCurrent._lblvalorsal.setText(main.preferences.GetString("Upgsal"+BA.NumberToString(_salqual)+"Valor")+"$");
return "";
}
/**
 * Creates new empty wrappers on the current instance each time the globals event is raised; they
 * must exist before _activity_create loads the layout and uses them.
 */
public static String  _globals() throws Exception{
mostCurrent._lblzumo = new LabelWrapper();
mostCurrent._btnback = new BetterImageViewWrapper();
mostCurrent._btnsol1 = new BetterImageViewWrapper();
mostCurrent._btnaqua1 = new BetterImageViewWrapper();
mostCurrent._btnsal1 = new BetterImageViewWrapper();
mostCurrent._btnzumo1 = new BetterImageViewWrapper();
mostCurrent._upgsol1 = new PanelWrapper();
mostCurrent._upgsal1 = new PanelWrapper();
mostCurrent._upgaqua1 = new PanelWrapper();
mostCurrent._upgzumo1 = new PanelWrapper();
mostCurrent._lbldesczumo = new LabelWrapper();
mostCurrent._lbldescaqua = new LabelWrapper();
mostCurrent._lbldescsol = new LabelWrapper();
mostCurrent._lbldescsal = new LabelWrapper();
mostCurrent._lblvalorzumo = new LabelWrapper();
mostCurrent._lblvalorsol = new LabelWrapper();
mostCurrent._lblvalorsal = new LabelWrapper();
mostCurrent._lblvaloraqua = new LabelWrapper();
mostCurrent.adView = new AdViewWrapper();
mostCurrent._panel1 = new PanelWrapper();
return "";
}
/**
 * Process-level globals hold nothing for this screen.
 */
public static String  _process_globals() throws Exception{
return "";
}
}

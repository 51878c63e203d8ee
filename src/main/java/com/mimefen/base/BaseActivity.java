/*
 * Base for the app's screens that ties each activity to a shared chat connection and to common
 * error handling. Between onStart and onStop it subscribes a binder callback to the Bridge
 * singleton. That callback forwards connection state, consult reloads, error codes, message status
 * and raw XMPP stanzas into overridable hooks, and connection state drives an optional banner set
 * by subclasses. onError maps numeric server codes to dialogs, including login and session-expiry
 * flows that run LogInDialog and reconnect through tryConnect once the user is verified.
 */
package com.mimefen.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.galmenix.monitor.DataMonitor;
import com.mimefen.config.Config;
import com.mimefen.config.ConfigBuilder;
import com.mimefen.continua.R;
import com.mimefen.login.LogInDialog;
import com.mimefen.login.VerifyMobileActivity;
import com.mimefen.model.ConsultChat;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;
import com.xmpp.Bridge;
import com.xmpp.connection.Connection;
import com.xmpp.connection.IRemoteCallback;
import com.xmpp.connection.SettingManager;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.util.PacketParserUtils;

public class BaseActivity extends AppCompatActivity implements OnTaskListener
{
	/**
	 * Uses the hash of the class object, so every instance and subclass logs under the same tag.
	 */
	private final String TAG = "BaseActivity@" + BaseActivity.class.hashCode();
	private View bannerView;
	/**
	 * Callbacks may arrive off the UI thread. That is why the handlers that touch views post their
	 * work through runOnUiThread.
	 */
	private final IRemoteCallback.Stub iRemoteCallback = new IRemoteCallback.Stub()
	{
		@Override
		public void onConnectionStateChanged(String stateString) throws RemoteException
		{
			// valueOf throws IllegalArgumentException for a string that matches no
			// Connection.State name.
			Connection.State state = Connection.State.valueOf(stateString);
			onConnectionStatusChanged(state);
		}

		@Override
		public void onReloadConsult(int constId) throws RemoteException
		{
			onConsultReload(constId);
		}

		@Override
		public void onErrorReport(int errorCode) throws RemoteException
		{
			onError(errorCode);
		}

		@Override
		public void onMessageStatus(String msgId, String status) throws RemoteException
		{
			onMessageStatusChanged(msgId, status);
		}

		@Override
		public void onNetworkStateChange(String stateString) throws RemoteException
		{

		}

		@Override
		public void onNewMessage(String payload) throws RemoteException
		{
			try
			{
				// The stanza string is parsed and cast to Message. A parse failure or a
				// non-message stanza is printed and dropped.
				final Message message = (Message) PacketParserUtils.parseStanza(payload);
				onNewMessageReceived(message);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	};

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Log.i(TAG, "onCreate");
	}

	/**
	 * Subclasses pass a view containing R.id.connectionTv. Without a banner, connection state
	 * changes only skip the UI update.
	 */
	protected void setBannerView(final View bannerView)
	{
		this.bannerView = bannerView;
	}

	@Override
	protected void onStart()
	{
		Log.i(TAG, "onStart");
		// Subscribing in onStart and unsubscribing in onStop limits callbacks to started
		// activities.
		Bridge.getInstance().subscribe(iRemoteCallback);
		super.onStart();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	protected void onStop()
	{
		Bridge.getInstance().unSubscribe(iRemoteCallback);
		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	public final void sendMessage(@NonNull Message message)
	{
		Log.i("Message", message.toString());
		Bridge.getInstance().sendMessage(message);
	}


    public final void logOff()
    {
        Bridge.getInstance().logOut();
    }

	/**
	 * Defaults to false, so every incoming message is toasted. A subclass that returns true for
	 * the consult it displays gets the message marked read instead.
	 */
	protected boolean isSameConsult(int constId)
	{
		return false;
	}

	private void onNewMessageReceived(Message message)
	{
		ConsultChat consultChat = new ConsultChat(message);

		// The subclass hook sees each message before the read-or-toast decision.
		onNewMessage(consultChat);
		if(isSameConsult(consultChat.getConstId()))
		{
			DataMonitor.markMessageRead(message);
		}
		else
			Utils.showToast(consultChat, BaseActivity.this);
	}



	protected void onNewMessage(ConsultChat consultChat)
	{

	}

	protected void onConsultReload(int constId)
	{

	}

    protected void onMessageStatusChanged(String msgId,String status){

    }

	private void onConnectionStatusChanged(final Connection.State state)
	{
		// Without valid stored credentials the banner is not updated at all.
		if(!Preference.hasValidCredentials(BaseActivity.this)) return;

		runOnUiThread(() -> {
			if(bannerView == null) return;
			final TextView connectionTv = bannerView.findViewById(R.id.connectionTv);
			connectionTv.setText(state.toString());
			// The banner text shows the state name. CONNECTED hides the banner, the four listed
			// states show it, and any other state leaves its visibility unchanged.
			switch (state)
			{
				case CONNECTED:
					// Hide connection banner
					bannerView.setVisibility(View.GONE);
					break;
				case CONNECTING:
				case AUTHENTICATED:
				case DISCONNECTED:
				case DISCONNECTING:
					// Show connection banner
					bannerView.setVisibility(View.VISIBLE);
					break;
			}
		});
	}

    /* Try to connect to XMPP server */
    @Override
    public final void tryConnect()
    {
        // No connection is attempted unless valid credentials are stored.
        if (!Preference.hasValidCredentials(BaseActivity.this))
            return;
        // The XMPP user id is built from the SettingManager pattern and the stored numeric user
        // id. The same id as text serves as the pass key.
        Config config = new ConfigBuilder()
                .setDomain("chat.example")
                .setPort(5222)
                .setUserId(String.format(SettingManager.XMPP_PAT_USER_ID,Preference.userId(BaseActivity.this)))
                .setPassKey(String.valueOf(Preference.userId(BaseActivity.this)))
                .setUserName(Preference.userMobile(BaseActivity.this))
                .setUserToken(Preference.userToken(BaseActivity.this))
                .build();
        Bridge.getInstance().connectWithConfig(config);

    }

	protected void clearUserData()
	{

	}

	/**
	 * Posts to the UI thread and picks a dialog by code. Code 4 opens the login prompt, 7 the
	 * session-expiry prompt, 5 the sign-up dialog, and the other listed codes single-button
	 * messages. Any other code, 0 included, shows nothing. Example: code 7 calls sessionExDialog,
	 * which clears user data first.
	 */
	@Override
	public void onError(final int errorCode)
	{
		runOnUiThread(() -> {
			switch (errorCode)
			{
				case 1:
					DialogUtils.singleBtnDialog(BaseActivity.this,
							getResources().getString(R.string.error_code_1));
					break;
				case 2:
					DialogUtils.singleBtnDialog(BaseActivity.this,
							getResources().getString(R.string.error_code_2));
					break;
				case 3:
					DialogUtils.singleBtnDialog(BaseActivity.this,
							getResources().getString(R.string.error_code_3));
					break;
				case 4:
					// Show log in screen
					logInDialog(getResources().getString(R.string.error_code_4));
					break;
				case 5:
					DialogUtils.signUpDialog(
							this, getResources().getString(R.string.error_code_5));
					break;
				case 6:
					DialogUtils.singleBtnDialog(this,
							getString(R.string.alert_title_error),
							getResources().getString(R.string.error_code_6_AA));
					break;
				case 7:
					// Show log in screen
					// Login again with credential
					sessionExDialog(getResources().getString(R.string.error_code_7));
					break;
				case 8:
					DialogUtils.singleBtnDialog(this,
							getString(R.string.alert_title_error),
							getResources().getString(R.string.error_code_8));
					break;
				case 9:
					DialogUtils.singleBtnDialog(BaseActivity.this,
							getResources().getString(R.string.error_code_9));
					break;
				case 10:
					DialogUtils.singleBtnDialog(BaseActivity.this,
							getResources().getString(R.string.not_enough_balance_msg));

					break;
				// Codes 20 and 21 share one message.
				case 20:
				case 21:
					DialogUtils.singleBtnDialog(
							BaseActivity.this,
							getResources().getString(R.string.error_code_20_21));
					break;
				case 13:
					DialogUtils.singleBtnDialog(
							BaseActivity.this,
							getResources().getString(R.string.error_code_13));
					break;
			}
		});
	}

	/* Create consult conversation related Message */
	@NonNull
	public ConsultChat createChatMessage(ConsultChat.Action action, int consultId, int hcpId, int userId, int memId)
	{
		// The action enum supplies both the event string and the message text; call id "0" and an
		// empty blob key fill the remaining fields.
		return new ConsultChat()
				.setSender("patient")
				.setHcpId(hcpId)
				.setConstId(consultId)
				.setMemId(memId)
				.setUserId(userId)
				.setChatAction(action.getAction())// Event
				.setBlobKey("")
				.setCallId("0")
				.setMessage(action.getMessage())
				.setSentTime(System.currentTimeMillis());
	}

	@NonNull
	public ConsultChat createChatMessage(final String message, int consultId, final int hcpId, int userId, int memId)
	{
		// Plain chat text, tagged with the CHAT action. Unlike the other builders this one sets no
		// call id.
		return new ConsultChat()
				.setSender("patient")
				.setHcpId(hcpId)
				.setConstId(consultId)
				.setMemId(memId)
				.setUserId(userId)
				.setChatAction(ConsultChat.Action.CHAT.toString())// Event
				.setBlobKey("")
				.setMessage(message)
				.setSentTime(System.currentTimeMillis());
	}

	public ConsultChat createChatMessage(final String action, final String message, int consultId, final int hcpId, int userId, int memId)
	{
		return new ConsultChat()
				.setSender("patient")
				.setHcpId(hcpId)
				.setConstId(consultId)
				.setMemId(memId)
				.setUserId(userId)
				.setChatAction(action)// Event
				.setBlobKey("")
				.setCallId("0")
				.setMessage(message)
				.setSentTime(System.currentTimeMillis());
	}

	@NonNull
	public ConsultChat createFileMessage(String link,String blobKey, int consultId, int hcpId, int userId, int memId)
	{
		// File messages carry the blob key and serving link, and take their event and message text
		// from FILE_CONSULTS.
		return new ConsultChat()
				.setSender("patient")
				.setHcpId(hcpId)
				.setConstId(consultId)
				.setMemId(memId)
				.setUserId(userId)
				.setChatAction(ConsultChat.Action.FILE_CONSULTS.getAction())// Event
				.setBlobKey(blobKey)
				.setCallId("0")
				.setServingUrl(link)
				.setMessage(ConsultChat.Action.FILE_CONSULTS.getMessage())
				.setSentTime(System.currentTimeMillis());
	}

	public String composeMessageToString(Message message){

		 return message.toXML("xmlns='jabber:client'").toString();

	}

	/**
	 * LogInDialog decides its flow from the stored credentials and verification flag. If it moves
	 * on, the given intent is started; null keeps the user on the current screen. After a
	 * successful completion, chat reconnects only when the dialog reported the user as verified.
	 */
	protected void logInWithNavigationTo(final Intent intent)
    {

		LogInDialog.getInstance()
				.checkCredentials(Preference.hasValidCredentials(BaseActivity.this))
				.isVerified(Preference.verifiedInfo(BaseActivity.this))
				.onLogInCredentialsListener(new LogInDialog.OnLogInCredentialsListener()
				{
					@Override
					public void onNextActivity()
					{
						if(intent != null)
							startActivity(intent);
					}

					@Override
					public void needVerification()
					{
						Intent intent = new Intent(BaseActivity.this, VerifyMobileActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					}
				})
				.withCompleteHandler(new ResultCallback<Boolean>()
				{
					// Holds the flag last passed to onDataReceived. If the dialog never reports
					// it, it stays false and no reconnect happens.
					boolean isVerified = false;
					@Override
					public void onDataReceived(Boolean isVerified)
					{
						this.isVerified = isVerified;
					}

					@Override
					public void onCompletion(int errorCode)
					{
						// Errors are routed back through onError, so code 4 or 7 can open a
						// further login or session prompt.
						if(ErrorCode.hasError(errorCode))
						{
							onError(errorCode);
							return;
						}


						if(isVerified)
							tryConnect();
					}
				})
				.showDialog(getSupportFragmentManager());

	}

	/**
	 * Same flow as logInWithNavigationTo, but reports through the listener. onNextMove fires when
	 * the dialog moves on; onLogInSuccess fires after a verified, error-free completion and the
	 * reconnect.
	 */
	protected void logInWithHandlerTo(final OnLogInListener onLogInListener)
    {
		LogInDialog.getInstance()
				.checkCredentials(Preference.hasValidCredentials(BaseActivity.this))
				.isVerified(Preference.verifiedInfo(BaseActivity.this))
				.onLogInCredentialsListener(new LogInDialog.OnLogInCredentialsListener()
				{
					@Override
					public void onNextActivity()
					{
						if(onLogInListener != null)
							onLogInListener.onNextMove();
					}

					@Override
					public void needVerification()
					{
						Intent intent = new Intent(BaseActivity.this, VerifyMobileActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					}
				})
				.withCompleteHandler(new ResultCallback<Boolean>()
				{
					boolean isVerified = false;
					@Override
					public void onDataReceived(Boolean isVerified)
					{
						this.isVerified = isVerified;
					}

					@Override
					public void onCompletion(int errorCode)
					{
						if(ErrorCode.hasError(errorCode))
						{
							onError(errorCode);
							return;
						}


						if(isVerified)
						{
							tryConnect();

							if(onLogInListener != null)
								onLogInListener.onLogInSuccess();
						}
					}
				})
				.showDialog(getSupportFragmentManager());
	}

	public interface OnLogInListener
	{
		void onLogInSuccess();
		void onNextMove();
	}

    /**
     * Prompt shown for code 4. Login opens the login flow without a follow-up screen; Dismiss only
     * closes the prompt.
     */
    public void logInDialog(String errorMessage){

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("Error!");
        builder1.setMessage(errorMessage);
        builder1.setPositiveButton(
                "Login",
                (dialog, id) -> {
                    logInWithNavigationTo(null);
					dialog.dismiss();
                });

        builder1.setNegativeButton(
                "Dismiss",
                (dialog, id) -> {
                    dialog.dismiss();
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();

    }

	/**
	 * Prompt for code 7. The clearUserData hook runs when the prompt is built. The dialog cannot
	 * be cancelled, so Login is the only way out: it resets preferences and logs out of chat
	 * before reopening login.
	 */
	public void sessionExDialog(String errorMessage){

		clearUserData();

		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Error!");
		builder1.setMessage(errorMessage);
		builder1.setPositiveButton(
				"Login",
				(dialog, id) -> {
					// Reset user data
					Preference.resetPreferences(this);
					Bridge.getInstance().logOut();
					logInWithNavigationTo(null);
					dialog.dismiss();
				});

		AlertDialog alert11 = builder1.create();
		alert11.setCancelable(false);
		alert11.show();

	}
}

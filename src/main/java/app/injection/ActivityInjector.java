/*
 * Fills the dependency fields of one activity when its context becomes available. The constructor
 * fixes the target activity and a branch number. onContextAvailable casts the target to the class
 * that number selects, then checks and sets that activity's injected flag, so only the first call
 * on an instance does any work. Where a branch has something to inject, it takes the activity's
 * component from getComponent, casts it to ApplicationComponent and copies one provided object
 * into a field on the activity. Seven branches only set the flag and cast the component, and most
 * of the others read the same view-model factory provider.
 */
package app.injection;

import com.selnevo.kalyan.online.presentation.feature.bid_history.BidHistoryActivity;
import com.selnevo.kalyan.online.presentation.feature.change_password.ChangePasswordActivity;
import com.selnevo.kalyan.online.presentation.feature.change_password.ChangePasswordWithUserIdActivity;
import com.selnevo.kalyan.online.presentation.feature.chat.ChatActivity;
import com.selnevo.kalyan.online.presentation.feature.contact_us.ContactusActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.ChoicePannaSpDpActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DashBoardFormActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DigitBasedJodiActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DoublePanaActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DoublePannaBulkActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DpMotorActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.FullSangamActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.GroupJodiActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.HalfSangamActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.JodiDigitActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.JodiDigitBulkActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.OddEvenActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.PanelGroupActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.RedBracketActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SingleDigitActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SingleDigitBulkActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SinglePanaActivity;
import com.selnevo.kalyan.online.presentation.feature.signup.SignUpActivity;
import com.selnevo.kalyan.online.presentation.feature.splash.SplashActivity;
import com.selnevo.kalyan.online.presentation.feature.upi_payment.UpiContainerActivity;
import com.selnevo.kalyan.online.presentation.feature.upi_payment.UpiPaymentActivity;
import com.selnevo.kalyan.online.presentation.feature.user_bank_detail.UserBankActivity;
import com.selnevo.kalyan.online.presentation.feature.win_history.WinHistoryActivity;
import com.selnevo.kalyan.online.presentation.feature.withdraw_point.TelveRioActivity;

import app.di.ActivityHolder;
import app.di.ApplicationComponent;
import app.bulk.click.ChoicePannaSpDpComponent;
import app.bulk.click.DashBoardFormComponent;
import app.bulk.click.DigitBasedJodiComponent;
import app.bulk.click.DoublePanaComponent;
import app.bulk.click.DoublePannaBulkComponent;
import app.bulk.click.DpMotorComponent;
import app.bulk.click.FullSangamComponent;
import app.bulk.click.GroupJodiComponent;
import app.bulk.click.HalfSangamComponent;
import app.bulk.click.JodiDigitBulkComponent;
import app.bulk.click.JodiDigitComponent;
import app.bulk.click.OddEvenComponent;
import app.bulk.click.PanelGroupComponent;
import app.bulk.click.RedBracketComponent;
import app.bulk.click.SingleDigitBulkComponent;
import app.bulk.click.SingleDigitComponent;
import app.bulk.click.SinglePanaComponent;
import app.socket.ChatComponent;
import app.userbank.UserBankViewModelFactory;
import app.userbank.UserBankComponent;
import app.telverio.TelveRioComponent;
import app.telverio.TelveRioViewModelFactory;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import presenters.SplashPresenter;

import app.bidhistory.BidHistoryComponent;

import app.splash.SplashComponent;

import app.changepassword.ChangePasswordComponent;
import app.changepassword.ChangePasswordWithUserIdComponent;

import app.upipayment.UpiContainerComponent;
import app.upipayment.UpiPaymentComponent;

import app.contactus.ContactRepository;
import app.contactus.ContactusComponent;

import app.dashboardgame.DashBoardFormGameComponent;
import app.dashboardgame.DashBoardFormGameViewModelFactory;

import app.winhistory.HistoryRepository;
import app.winhistory.WinHistoryComponent;

// Injects the members of the activity picked by caseIndex, once per activity instance.
public final class ActivityInjector implements OnContextAvailableListener {
   /**
    * Selects one branch of the switch in onContextAvailable and is read nowhere else; each value
    * from 0 to 28 maps to one activity class, and any other value goes to the default branch.
    */
   public final int caseIndex;
   /**
    * Must be an instance of the activity class that caseIndex picks, or the cast at the start of
    * that branch throws ClassCastException. Both fields are final, so one injector serves exactly
    * one activity and one branch for its whole life.
    */
   public final ActivityHolder target;

   /**
    * Only stores the pair; nothing is checked here, so an activity that does not match caseIndex
    * is only caught once onContextAvailable runs.
    */
   public ActivityInjector(ActivityHolder target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   /**
    * As an OnContextAvailableListener this runs when a context becomes available to the activity
    * it is attached to. Every branch follows the same order: cast target, test injected, set
    * injected, fetch and cast the component, then copy one provided object. The flag is set before
    * the component is fetched, so if getComponent, a cast or a provider's get() throws, the flag
    * is already true and a later call on the same instance skips injection instead of retrying.
    */
   @Override
   public final void onContextAvailable(Context context) {
      // Every case ends in break and default comes last, so exactly one branch runs per call.
      switch (this.caseIndex) {
         case 0:
            SignUpActivity signUpActivity = (SignUpActivity) this.target;
            // On a second callback for the same SignUpActivity the flag is already true, so its
            // viewModelFactory keeps the object set the first time.
            if (!signUpActivity.injected) {
               signUpActivity.injected = true;
               SignUpComponent signUpComponent = (SignUpComponent)signUpActivity.getComponent();
               // The object from getComponent must be both a SignUpComponent and an
               // ApplicationComponent. The second cast exposes preferenceViewModelFactory, and its
               // get() result is cast to PreferenceViewModelFactory before it is stored.
               signUpActivity.viewModelFactory = (PreferenceViewModelFactory) ((ApplicationComponent)signUpComponent).preferenceViewModelFactory.get();
            }
            break;
         case 1:
            BidHistoryActivity bidHistoryActivity = (BidHistoryActivity) this.target;
            // In the seven branches with nothing to inject (cases 1, 3, 4, 5, 6, 7 and 26) the
            // only work is the flag and the component cast. That cast still throws
            // ClassCastException if getComponent returns a different component type.
            if (!bidHistoryActivity.injected) {
               bidHistoryActivity.injected = true;
               // this component has no members to inject
               BidHistoryComponent bidHistoryComponent = (BidHistoryComponent)bidHistoryActivity.getComponent();
            }
            break;
         case 2:
            SplashActivity splash = (SplashActivity) this.target;
            if (!splash.injected) {
               splash.injected = true;
               SplashComponent splashComponent = (SplashComponent)splash.getComponent();
               splash.presenter = (SplashPresenter) ((ApplicationComponent)splashComponent).splashModule.splashPresenterProvider.get();
            }
            break;
         // Cases 3 and 4 are separate activities with separate component types, so each needs its
         // own index even though neither receives a member.
         case 3:
            ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.target;
            if (!changePasswordActivity.injected) {
               changePasswordActivity.injected = true;
               // this component has no members to inject
               ChangePasswordComponent changePasswordComponent = (ChangePasswordComponent)changePasswordActivity.getComponent();
            }
            break;
         case 4:
            ChangePasswordWithUserIdActivity changePasswordWithUserIdActivity = (ChangePasswordWithUserIdActivity) this.target;
            if (!changePasswordWithUserIdActivity.injected) {
               changePasswordWithUserIdActivity.injected = true;
               // this component has no members to inject
               ChangePasswordWithUserIdComponent changePasswordWithUserIdComponent = (ChangePasswordWithUserIdComponent)changePasswordWithUserIdActivity.getComponent();
            }
            break;
         case 5:
            UpiContainerActivity upiContainerActivity = (UpiContainerActivity) this.target;
            if (!upiContainerActivity.injected) {
               upiContainerActivity.injected = true;
               // this component has no members to inject
               UpiContainerComponent upiContainerComponent = (UpiContainerComponent)upiContainerActivity.getComponent();
            }
            break;
         // Case 6 follows the same flag-and-cast pattern as case 5, with its own activity and
         // component classes.
         case 6:
            UpiPaymentActivity upiPaymentActivity = (UpiPaymentActivity) this.target;
            if (!upiPaymentActivity.injected) {
               upiPaymentActivity.injected = true;
               // this component has no members to inject
               UpiPaymentComponent upiPaymentComponent = (UpiPaymentComponent)upiPaymentActivity.getComponent();
            }
            break;
         // Chat is the last branch without members before case 26; from case 8 onward, each branch
         // except case 26 copies an object out of the application component.
         case 7:
            ChatActivity chatActivity = (ChatActivity) this.target;
            if (!chatActivity.injected) {
               chatActivity.injected = true;
               // this component has no members to inject
               ChatComponent chatComponent = (ChatComponent)chatActivity.getComponent();
            }
            break;
         case 8:
            UserBankActivity userBankActivity = (UserBankActivity) this.target;
            if (!userBankActivity.injected) {
               userBankActivity.injected = true;
               UserBankComponent userBankComponent = (UserBankComponent)userBankActivity.getComponent();
               // On ApplicationComponent this field has no Provider suffix, but it is read the
               // same way, through get() and a cast. Case 12 reads telveRioViewModelFactory in the
               // same way.
               userBankActivity.viewModelFactory = (UserBankViewModelFactory) ((ApplicationComponent)userBankComponent).userBankViewModelFactory.get();
            }
            break;
         case 9:
            ContactusActivity contactusActivity = (ContactusActivity) this.target;
            if (!contactusActivity.injected) {
               contactusActivity.injected = true;
               ContactusComponent contactusComponent = (ContactusComponent)contactusActivity.getComponent();
               // Cases 9 and 11 inject a repository rather than a view-model factory:
               // contactRepository here and historyRepository in case 11.
               contactusActivity.contactRepository = ((ContactRepository) ((ApplicationComponent)contactusComponent).contactRepositoryProvider.get());
            }
            break;
         case 10:
            // Case 10 is the first of the branches fed by
            // dashBoardFormGameViewModelFactoryProvider. Within that group the branches differ
            // only in activity class, component class and the name of the field that receives the
            // factory.
            DashBoardFormGameActivity dashBoardFormGameActivity = (DashBoardFormGameActivity) this.target;
            if (!dashBoardFormGameActivity.injected) {
               dashBoardFormGameActivity.injected = true;
               DashBoardFormGameComponent dashBoardFormGameComponent = (DashBoardFormGameComponent)dashBoardFormGameActivity.getComponent();
               // Cases 10 through 28, except 26, all read dashBoardFormGameViewModelFactoryProvider. Whether those
               // activities share one DashBoardFormGameViewModelFactory instance depends on how that provider is built,
               // not on this method.
               dashBoardFormGameActivity.viewModelFactory = ((DashBoardFormGameViewModelFactory) ((ApplicationComponent)dashBoardFormGameComponent).dashBoardFormGameViewModelFactoryProvider.get());
            }
            break;
         case 11:
            WinHistoryActivity winHistoryActivity = (WinHistoryActivity) this.target;
            if (!winHistoryActivity.injected) {
               winHistoryActivity.injected = true;
               WinHistoryComponent winHistoryComponent = (WinHistoryComponent)winHistoryActivity.getComponent();
               // The provided object is cast to HistoryRepository before it is stored. A provider
               // returning another type throws here, after injected has already been set to true.
               winHistoryActivity.historyRepository = ((HistoryRepository) ((ApplicationComponent)winHistoryComponent).historyRepositoryProvider.get());
            }
            break;
         case 12:
            // Case 12 pairs TelveRioActivity with TelveRioComponent; a caller that passes this
            // index with any other activity fails at this cast before the flag is touched.
            TelveRioActivity telveRioActivity = (TelveRioActivity) this.target;
            if (!telveRioActivity.injected) {
               telveRioActivity.injected = true;
               TelveRioComponent telveRioComponent = (TelveRioComponent)telveRioActivity.getComponent();
               telveRioActivity.viewModelFactory = ((TelveRioViewModelFactory) ((ApplicationComponent)telveRioComponent).telveRioViewModelFactory.get());
            }
            break;
         case 13:
            ChoicePannaSpDpActivity choicePannaSpDpActivity = (ChoicePannaSpDpActivity) this.target;
            if (!choicePannaSpDpActivity.injected) {
               choicePannaSpDpActivity.injected = true;
               ChoicePannaSpDpComponent choicePannaSpDpComponent = (ChoicePannaSpDpComponent)choicePannaSpDpActivity.getComponent();
               // In this branch and in cases 15, 16, 18, 19, 21, 22, 24 and 25 the factory goes
               // into screenViewModelFactory. Cases 10, 14, 17, 23, 28 and the default use
               // viewModelFactory, and cases 20 and 27 use factory. Each assignment has to name
               // the field that its own activity class declares.
               choicePannaSpDpActivity.screenViewModelFactory = ((DashBoardFormGameViewModelFactory) ((ApplicationComponent)choicePannaSpDpComponent).dashBoardFormGameViewModelFactoryProvider.get());
            }
            break;
         case 14:
            DashBoardFormActivity dashBoardFormActivity = (DashBoardFormActivity) this.target;
            if (!dashBoardFormActivity.injected) {
               dashBoardFormActivity.injected = true;
               // DashBoardFormActivity is reached through DashBoardFormComponent, yet it receives
               // the same DashBoardFormGameViewModelFactory type that case 10 gives
               // DashBoardFormGameActivity.
               DashBoardFormComponent dashBoardFormComponent = (DashBoardFormComponent)dashBoardFormActivity.getComponent();
               dashBoardFormActivity.viewModelFactory = ((DashBoardFormGameViewModelFactory) ((ApplicationComponent)dashBoardFormComponent).dashBoardFormGameViewModelFactoryProvider.get());
            }
            break;
         case 15:
            DigitBasedJodiActivity digitBasedJodiActivity = (DigitBasedJodiActivity) this.target;
            if (!digitBasedJodiActivity.injected) {
               digitBasedJodiActivity.injected = true;
               DigitBasedJodiComponent digitBasedJodiComponent = (DigitBasedJodiComponent)digitBasedJodiActivity.getComponent();
               digitBasedJodiActivity.screenViewModelFactory = ((DashBoardFormGameViewModelFactory) ((ApplicationComponent)digitBasedJodiComponent).dashBoardFormGameViewModelFactoryProvider.get());
            }
            break;
         // Cases 15, 16, 18 and 19 repeat the case 13 pattern; only the activity cast and the
         // component cast change.
         case 16:
            DoublePanaActivity doublePanaActivity = (DoublePanaActivity) this.target;
            if (!doublePanaActivity.injected) {
               doublePanaActivity.injected = true;
               DoublePanaComponent doublePanaComponent = (DoublePanaComponent)doublePanaActivity.getComponent();
               doublePanaActivity.screenViewModelFactory = ((DashBoardFormGameViewModelFactory) ((ApplicationComponent)doublePanaComponent).dashBoardFormGameViewModelFactoryProvider.get());
            }
            break;
         case 17:
            DoublePannaBulkActivity doublePannaBulkActivity = (DoublePannaBulkActivity) this.target;
            if (!doublePannaBulkActivity.injected) {
               doublePannaBulkActivity.injected = true;
               DoublePannaBulkComponent doublePannaBulkComponent = (DoublePannaBulkComponent)doublePannaBulkActivity.getComponent();
               // The bulk screens (cases 17, 23 and 28) all store into viewModelFactory, while
               // their single-entry counterparts in cases 16, 22 and 27 use screenViewModelFactory
               // or factory.
               doublePannaBulkActivity.viewModelFactory = ((DashBoardFormGameViewModelFactory) ((ApplicationComponent)doublePannaBulkComponent).dashBoardFormGameViewModelFactoryProvider.get());
            }
            break;
         case 18:
            DpMotorActivity dpMotorActivity = (DpMotorActivity) this.target;
            if (!dpMotorActivity.injected) {
               dpMotorActivity.injected = true;
               DpMotorComponent dpMotorComponent = (DpMotorComponent)dpMotorActivity.getComponent();
               dpMotorActivity.screenViewModelFactory = ((DashBoardFormGameViewModelFactory) ((ApplicationComponent)dpMotorComponent).dashBoardFormGameViewModelFactoryProvider.get());
            }
            break;
         case 19:
            FullSangamActivity fullSangamActivity = (FullSangamActivity) this.target;
            if (!fullSangamActivity.injected) {
               fullSangamActivity.injected = true;
               // FullSangam here and HalfSangam in case 21 use distinct component types but
               // identical injection, so each branch can be edited without affecting the other.
               FullSangamComponent fullSangamComponent = (FullSangamComponent)fullSangamActivity.getComponent();
               fullSangamActivity.screenViewModelFactory = ((DashBoardFormGameViewModelFactory) ((ApplicationComponent)fullSangamComponent).dashBoardFormGameViewModelFactoryProvider.get());
            }
            break;
         case 20:
            GroupJodiActivity groupJodiActivity = (GroupJodiActivity) this.target;
            if (!groupJodiActivity.injected) {
               groupJodiActivity.injected = true;
               GroupJodiComponent groupJodiComponent = (GroupJodiComponent)groupJodiActivity.getComponent();
               // In this activity the DashBoardFormGameViewModelFactory is stored in the field named factory rather than
               // viewModelFactory.
               groupJodiActivity.factory = ((DashBoardFormGameViewModelFactory) ((ApplicationComponent)groupJodiComponent).dashBoardFormGameViewModelFactoryProvider.get());
            }
            break;
         case 21:
            HalfSangamActivity halfSangamActivity = (HalfSangamActivity) this.target;
            if (!halfSangamActivity.injected) {
               halfSangamActivity.injected = true;
               HalfSangamComponent halfSangamComponent = (HalfSangamComponent)halfSangamActivity.getComponent();
               // If getComponent returns a component that is a HalfSangamComponent but not an
               // ApplicationComponent, the second cast throws and the activity is left flagged but
               // without its factory.
               halfSangamActivity.screenViewModelFactory = ((DashBoardFormGameViewModelFactory) ((ApplicationComponent)halfSangamComponent).dashBoardFormGameViewModelFactoryProvider.get());
            }
            break;
         case 22:
            JodiDigitActivity jodiDigitActivity = (JodiDigitActivity) this.target;
            if (!jodiDigitActivity.injected) {
               jodiDigitActivity.injected = true;
               JodiDigitComponent jodiDigitComponent = (JodiDigitComponent)jodiDigitActivity.getComponent();
               // Same provider as case 23, but this single-entry screen stores the result in
               // screenViewModelFactory rather than viewModelFactory.
               jodiDigitActivity.screenViewModelFactory = ((DashBoardFormGameViewModelFactory) ((ApplicationComponent)jodiDigitComponent).dashBoardFormGameViewModelFactoryProvider.get());
            }
            break;
         case 23:
            JodiDigitBulkActivity jodiDigitBulkActivity = (JodiDigitBulkActivity) this.target;
            if (!jodiDigitBulkActivity.injected) {
               jodiDigitBulkActivity.injected = true;
               JodiDigitBulkComponent jodiDigitBulkComponent = (JodiDigitBulkComponent)jodiDigitBulkActivity.getComponent();
               jodiDigitBulkActivity.viewModelFactory = ((DashBoardFormGameViewModelFactory) ((ApplicationComponent)jodiDigitBulkComponent).dashBoardFormGameViewModelFactoryProvider.get());
            }
            break;
         case 24:
            OddEvenActivity oddEvenActivity = (OddEvenActivity) this.target;
            if (!oddEvenActivity.injected) {
               oddEvenActivity.injected = true;
               OddEvenComponent oddEvenComponent = (OddEvenComponent)oddEvenActivity.getComponent();
               // The cast chain reads component, then ApplicationComponent, then provider, then
               // DashBoardFormGameViewModelFactory, so any link of the wrong type stops the branch
               // with ClassCastException.
               oddEvenActivity.screenViewModelFactory = ((DashBoardFormGameViewModelFactory) ((ApplicationComponent)oddEvenComponent).dashBoardFormGameViewModelFactoryProvider.get());
            }
            break;
         case 25:
            PanelGroupActivity panelGroupActivity = (PanelGroupActivity) this.target;
            if (!panelGroupActivity.injected) {
               panelGroupActivity.injected = true;
               // Case 25 is the last screenViewModelFactory branch before the group is broken by
               // case 26.
               PanelGroupComponent panelGroupComponent = (PanelGroupComponent)panelGroupActivity.getComponent();
               panelGroupActivity.screenViewModelFactory = ((DashBoardFormGameViewModelFactory) ((ApplicationComponent)panelGroupComponent).dashBoardFormGameViewModelFactoryProvider.get());
            }
            break;
         // Case 26 sits among the screens that receive a factory, yet RedBracketActivity gets no
         // factory from this method; only its flag is set and its component is cast.
         case 26:
            RedBracketActivity redBracketActivity = (RedBracketActivity) this.target;
            if (!redBracketActivity.injected) {
               redBracketActivity.injected = true;
               // this component has no members to inject
               RedBracketComponent redBracketComponent = (RedBracketComponent)redBracketActivity.getComponent();
            }
            break;
         case 27:
            SingleDigitActivity singleDigitActivity = (SingleDigitActivity) this.target;
            if (!singleDigitActivity.injected) {
               singleDigitActivity.injected = true;
               SingleDigitComponent singleDigitComponent = (SingleDigitComponent)singleDigitActivity.getComponent();
               // As in case 20, the receiving field here is factory, not viewModelFactory.
               singleDigitActivity.factory = ((DashBoardFormGameViewModelFactory) ((ApplicationComponent)singleDigitComponent).dashBoardFormGameViewModelFactoryProvider.get());
            }
            break;
         // Case 28 is the highest explicit index. An activity given index 29 without a new case
         // would be sent to the default branch and fail its SinglePanaActivity cast.
         case 28:
            SingleDigitBulkActivity singleDigitBulkActivity = (SingleDigitBulkActivity) this.target;
            if (!singleDigitBulkActivity.injected) {
               singleDigitBulkActivity.injected = true;
               SingleDigitBulkComponent singleDigitBulkComponent = (SingleDigitBulkComponent)singleDigitBulkActivity.getComponent();
               singleDigitBulkActivity.viewModelFactory = ((DashBoardFormGameViewModelFactory) ((ApplicationComponent)singleDigitBulkComponent).dashBoardFormGameViewModelFactoryProvider.get());
            }
            break;
         // Any caseIndex without its own case lands here, for example 29 or -1, so the target must
         // then be a SinglePanaActivity.
         default:
            SinglePanaActivity singlePanaActivity = (SinglePanaActivity) this.target;
            if (!singlePanaActivity.injected) {
               singlePanaActivity.injected = true;
               SinglePanaComponent singlePanaComponent = (SinglePanaComponent)singlePanaActivity.getComponent();
               // This is the same dashBoardFormGameViewModelFactoryProvider as cases 10 to 28, but the result goes into
               // the field named viewModelFactory.
               singlePanaActivity.viewModelFactory = ((DashBoardFormGameViewModelFactory) ((ApplicationComponent)singlePanaComponent).dashBoardFormGameViewModelFactoryProvider.get());
            }
      }
   }
}

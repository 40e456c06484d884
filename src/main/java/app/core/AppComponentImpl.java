/*
 * Builds the app's dependency graph with Dagger Hilt. A root component lazily creates one shared
 * instance of each database DAO and helper object, and nested builders and components cover the
 * retained-activity, activity, fragment and view-model scopes. Control passes downward: the root
 * hands itself to ActivityRetainedCBuilder, the retained component goes to ActivityCBuilder, the
 * activity component goes to FragmentCBuilder, and a fragment component creates the
 * ViewModelCBuilder that yields ViewModelCImpl. Each scope keeps references to its parents, and
 * view models that need DAOs reach the shared singletons through viewModelCImpl.appComponent.
 * Objects come from SwitchingProvider classes whose integer id picks a switch case, so in the root
 * and view-model components each id passed in initialize must match its case number.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.color.ColorRandomizer;
import app.contacts.ContactLoader;
import app.coinflip.ui.CoinFlipperFragment;
import app.coinflip.ui.CoinFlipperFragment2;
import app.dialog.ListPresetsFragment;
import app.dialog.RandomListFragment;
import app.fragment.RandomNameFragment;
import app.fragment2.RandomRiverFragment;
import app.geodata.CityCatalog;
import app.geodata.RiverCatalog;
import app.history3.AbstractHistoryDao;
import app.history3.AbstractDayOfWeekDao;
import app.history3.AbstractEntityDao;
import app.history3.AbstractMonthDao;
import app.history3.AbstractRecordDao;
import app.history3.CardItemDaoBase;
import app.history3.ContactHistoryDao;
import app.history3.CustomListDao;
import app.history3.CustomRouletteDao;
import app.history3.JalriRexDaoBase;
import app.history3.DiceHistoryDao;
import app.history3.DiceTemplateDao;
import app.history3.DiceTemplateDaoBase;
import app.history3.ImageHistoryDao;
import app.history3.BridaRexHistoryDao;
import app.history3.PasswordHistoryDaoBase;
import app.history3.RankingDao;
import app.history3.ResultDaoBase;
import app.history3.SecondaryHistoryDao;
import app.history3.TertiaryHistoryDao;
import app.history3.TicketRepository;
import app.history3.TimeDao;
import app.history3.TopicDaoBase;
import app.evtatec.EvtaTecFragment;
import app.bridarex.BridaRexFragment;
import app.randomdate.RandomDateFragment;
import app.randomgenerator.fragment.ImageHistoryFragment;
import app.randomgenerator.fragment.RandomImageFragment;
import app.randomnumber.ui.RandomNumberFragment;
import app.storage.HistoryStorage;
import app.ui.RandomCardFragment;
import app.ui.color.RandomColorFragment;
import app.ui.fragment.RandomJalriRexFragment;
import app.ui.month.RandomMonthFragment;
import app.ui.password.PasswordFragment;
import app.ui.time.RandomTimeFragment;
import ui.RandomCityFragment;
import ui.contact.RandomContactFragment;
import ui.dayofweek.RandomDayOfWeekFragment;
import ui.roulette.RouletteFragment;
import ui.roulette.RoulettePresetsFragment;
import diceroller.DiceRollerFragment;

import com.zenreza.android.randomgenerator.activity.MainActivity;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.application.MyApplication;
import com.zenreza.android.randomgenerator.fragment.ModesFragment;
import com.zenreza.android.randomgenerator.fragment.ThemesFragment;
import com.zenreza.android.randomgenerator.viewmodel.ModesViewModel;
import com.zenreza.android.randomgenerator.viewmodel.ThemesViewModel;
import com.zenreza.android.randomgenerator.viewmodel.card.RandomCardViewModel;
import com.zenreza.android.randomgenerator.viewmodel.city.RandomCityViewModel;
import com.zenreza.android.randomgenerator.viewmodel.coin_flipper.CoinFlipperViewModel;
import com.zenreza.android.randomgenerator.viewmodel.coin_flipper.MultipleCoinFlipperViewModel;
import com.zenreza.android.randomgenerator.viewmodel.contact.RandomContactViewModel;
import com.zenreza.android.randomgenerator.viewmodel.date.RandomDateViewModel;
import com.zenreza.android.randomgenerator.viewmodel.day_of_week.RandomDayOfWeekViewModel;
import com.zenreza.android.randomgenerator.viewmodel.dialog_topic.RandomJalriRexViewModel;
import com.zenreza.android.randomgenerator.viewmodel.dice_roller.DiceRollerViewModel;
import com.zenreza.android.randomgenerator.viewmodel.image.RandomImageHistoryViewModel;
import com.zenreza.android.randomgenerator.viewmodel.image.RandomImageViewModel;
import com.zenreza.android.randomgenerator.viewmodel.list.CustomListViewModel;
import com.zenreza.android.randomgenerator.viewmodel.list.RandomListViewModel;
import com.zenreza.android.randomgenerator.viewmodel.lucky_ticket.EvtaTecViewModel;
import com.zenreza.android.randomgenerator.viewmodel.magic_ball.BridaRexViewModel;
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomColorViewModel;
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomNameViewModel;
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomNumberViewModel;
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomPasswordViewModel;
import com.zenreza.android.randomgenerator.viewmodel.month.RandomMonthViewModel;
import com.zenreza.android.randomgenerator.viewmodel.river.RandomRiverViewModel;
import com.zenreza.android.randomgenerator.viewmodel.roulette.RoulettePresetsViewModel;
import com.zenreza.android.randomgenerator.viewmodel.roulette.RouletteViewModel;
import com.zenreza.android.randomgenerator.viewmodel.time.RandomTimeViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component, built once from an ApplicationContextModule. The constructor fills all 28
 * provider fields in initialize, so none is null after construction, and each of them returns the
 * same instance on every get().
 */
public final class AppComponentImpl extends ViewModelComponentBase {
  /**
   * Self-reference handed to every SwitchingProvider and child builder so they can reach this
   * component's providers and module.
   */
  public final AppComponentImpl appComponent = this;

  /**
   * Supplies both the Context and the Application used by every provider case and view model. The
   * DAO cases cast its Context to MyApplication, so this module must wrap a MyApplication instance
   * or those cases throw ClassCastException.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Field names here do not follow the types or DAO accessors. This one holds the RankingDao
   * returned by getDatabase().coinHistoryDao() (id 0), and both CoinFlipperViewModel and
   * MultipleCoinFlipperViewModel read it.
   */
  public Provider<RankingDao> randomFlowRepoProvider;

  /**
   * Holds one ColorRandomizer (id 1), built from the application Context rather than the database.
   * It is passed to 20 of the 26 view models, so they all share this single instance.
   */
  public Provider<ColorRandomizer> dataStoreProvider;

  /**
   * CustomListDao (id 2), read by both CustomListViewModel and RandomListViewModel, so the two
   * hold the same DAO object.
   */
  public Provider<CustomListDao> historyRepoProvider;

  public Provider<DiceTemplateDao> settingsRepoProvider;

  public Provider<DiceHistoryDao> themeRepoProvider;

  /**
   * TicketRepository obtained from the database's evtaTecHistoryDao() accessor (id 5), used only
   * by EvtaTecViewModel.
   */
  public Provider<TicketRepository> fileRepoProvider;

  public Provider<BridaRexHistoryDao> prefsProvider;

  /**
   * AbstractMonthDao taken from cardHistoryDao() (id 7). It is passed to RandomCardViewModel, not
   * to RandomMonthViewModel, which uses monthRepoProvider instead.
   */
  public Provider<AbstractMonthDao> dialogRepoProvider;

  /**
   * CityCatalog built directly from the Context (id 8), not a DAO, despite the field name.
   */
  public Provider<CityCatalog> colorRepoProvider;

  /**
   * CardItemDaoBase from cityHistoryDao() (id 9). RandomCityViewModel receives it together with
   * the catalog from colorRepoProvider.
   */
  public Provider<CardItemDaoBase> cityRepoProvider;

  /**
   * DiceTemplateDaoBase from colorHistoryDao() (id 10), the DAO that RandomColorViewModel
   * receives.
   */
  public Provider<DiceTemplateDaoBase> modeRepoProvider;

  public Provider<ContactHistoryDao> contactRepoProvider;

  /**
   * ContactLoader built from the Context (id 12). Despite the field name, it feeds
   * RandomContactViewModel, not RandomDateViewModel.
   */
  public Provider<ContactLoader> dateRepoProvider;

  /**
   * AbstractEntityDao from dateHistoryDao() (id 13), the DAO that RandomDateViewModel receives.
   */
  public Provider<AbstractEntityDao> dayRepoProvider;

  public Provider<AbstractDayOfWeekDao> dayOfWeekRepoProvider;

  /**
   * HistoryStorage built from the Context (id 15), passed as the first argument to
   * RandomJalriRexViewModel.
   */
  public Provider<HistoryStorage> historyDaoProvider;

  /**
   * JalriRexDaoBase from jalriRexHistoryDao() (id 16), the second argument to
   * RandomJalriRexViewModel.
   */
  public Provider<JalriRexDaoBase> imageRepoProvider;

  /**
   * ImageHistoryDao from imageHistoryDao() (id 17), shared by RandomImageViewModel and
   * RandomImageHistoryViewModel.
   */
  public Provider<ImageHistoryDao> listRepoProvider;

  /**
   * Despite the Factory suffix, this is a cached provider like the others. It holds the
   * TertiaryHistoryDao from listHistoryDao() (id 18).
   */
  public Provider<TertiaryHistoryDao> listProviderFactory;

  /**
   * AbstractRecordDao from monthHistoryDao() (id 19), used by RandomMonthViewModel.
   */
  public Provider<AbstractRecordDao> monthRepoProvider;

  /**
   * AbstractHistoryDao from nameHistoryDao() (id 20), used by RandomNameViewModel.
   */
  public Provider<AbstractHistoryDao> nameRepoProvider;

  /**
   * TopicDaoBase from numberHistoryDao() (id 21), used by RandomNumberViewModel.
   */
  public Provider<TopicDaoBase> numberRepoProvider;

  public Provider<PasswordHistoryDaoBase> passwordRepoProvider;

  /**
   * RiverCatalog built from the Context (id 23). The next field, riverProvider, holds the river
   * history DAO instead.
   */
  public Provider<RiverCatalog> riverRepoProvider;

  /**
   * ResultDaoBase from riverHistoryDao() (id 24), the second argument to RandomRiverViewModel.
   */
  public Provider<ResultDaoBase> riverProvider;

  public Provider<TimeDao> timeRepoProvider;

  /**
   * CustomRouletteDao from customRouletteDao() (id 26), read by both roulette view models.
   */
  public Provider<CustomRouletteDao> themesRepoProvider;

  /**
   * SecondaryHistoryDao from rouletteHistoryDao() (id 27), used only by RouletteViewModel.
   */
  public Provider<SecondaryHistoryDao> rouletteRepoProvider;

  /**
   * The module is stored before initialize runs. Providers read it only later, when their get() is
   * first called.
   */
  public AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {

    this.applicationContextModule = applicationContextModuleParam;
    // No provider is invoked here, so building the component does not call getDatabase() or create
    // any DAO or helper; each is created at the first get() on its field.
    initialize(applicationContextModuleParam);

  }

  /**
   * Wraps each SwitchingProvider in DoubleCheck.provider, which runs the wrapped get() once under
   * a lock and returns that cached result afterwards, so each type below is a single instance for
   * the life of this component. The ids 0 to 27 must line up with the switch cases in
   * SwitchingProvider.get(). For example, passing 4 for settingsRepoProvider would make it return
   * a DiceHistoryDao, and the failure would show up only as a ClassCastException where a
   * DiceTemplateDao is expected.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.randomFlowRepoProvider = DoubleCheck.provider(new SwitchingProvider<RankingDao>(appComponent, 0));
    this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider<ColorRandomizer>(appComponent, 1));
    this.historyRepoProvider = DoubleCheck.provider(new SwitchingProvider<CustomListDao>(appComponent, 2));
    this.settingsRepoProvider = DoubleCheck.provider(new SwitchingProvider<DiceTemplateDao>(appComponent, 3));
    this.themeRepoProvider = DoubleCheck.provider(new SwitchingProvider<DiceHistoryDao>(appComponent, 4));
    this.fileRepoProvider = DoubleCheck.provider(new SwitchingProvider<TicketRepository>(appComponent, 5));
    this.prefsProvider = DoubleCheck.provider(new SwitchingProvider<BridaRexHistoryDao>(appComponent, 6));
    this.dialogRepoProvider = DoubleCheck.provider(new SwitchingProvider<AbstractMonthDao>(appComponent, 7));
    this.colorRepoProvider = DoubleCheck.provider(new SwitchingProvider<CityCatalog>(appComponent, 8));
    this.cityRepoProvider = DoubleCheck.provider(new SwitchingProvider<CardItemDaoBase>(appComponent, 9));
    this.modeRepoProvider = DoubleCheck.provider(new SwitchingProvider<DiceTemplateDaoBase>(appComponent, 10));
    this.contactRepoProvider = DoubleCheck.provider(new SwitchingProvider<ContactHistoryDao>(appComponent, 11));
    this.dateRepoProvider = DoubleCheck.provider(new SwitchingProvider<ContactLoader>(appComponent, 12));
    this.dayRepoProvider = DoubleCheck.provider(new SwitchingProvider<AbstractEntityDao>(appComponent, 13));
    this.dayOfWeekRepoProvider = DoubleCheck.provider(new SwitchingProvider<AbstractDayOfWeekDao>(appComponent, 14));
    this.historyDaoProvider = DoubleCheck.provider(new SwitchingProvider<HistoryStorage>(appComponent, 15));
    this.imageRepoProvider = DoubleCheck.provider(new SwitchingProvider<JalriRexDaoBase>(appComponent, 16));
    this.listRepoProvider = DoubleCheck.provider(new SwitchingProvider<ImageHistoryDao>(appComponent, 17));
    this.listProviderFactory = DoubleCheck.provider(new SwitchingProvider<TertiaryHistoryDao>(appComponent, 18));
    this.monthRepoProvider = DoubleCheck.provider(new SwitchingProvider<AbstractRecordDao>(appComponent, 19));
    this.nameRepoProvider = DoubleCheck.provider(new SwitchingProvider<AbstractHistoryDao>(appComponent, 20));
    this.numberRepoProvider = DoubleCheck.provider(new SwitchingProvider<TopicDaoBase>(appComponent, 21));
    this.passwordRepoProvider = DoubleCheck.provider(new SwitchingProvider<PasswordHistoryDaoBase>(appComponent, 22));
    this.riverRepoProvider = DoubleCheck.provider(new SwitchingProvider<RiverCatalog>(appComponent, 23));
    this.riverProvider = DoubleCheck.provider(new SwitchingProvider<ResultDaoBase>(appComponent, 24));
    this.timeRepoProvider = DoubleCheck.provider(new SwitchingProvider<TimeDao>(appComponent, 25));
    this.themesRepoProvider = DoubleCheck.provider(new SwitchingProvider<CustomRouletteDao>(appComponent, 26));
    // Last id, 27. A new root binding would need id 28 and a matching case before the default
    // branch.
    this.rouletteRepoProvider = DoubleCheck.provider(new SwitchingProvider<SecondaryHistoryDao>(appComponent, 27));
  }

  /**
   * Sets nothing on MyApplication; the body is empty.
   */
  @Override
  public void injectApplication(MyApplication myApplication) {
  }

  /**
   * Returns a fresh builder on each call. Every ActivityRetainedCImpl it builds shares this root,
   * so all retained scopes see the same DAO singletons.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(appComponent);
  }

  /**
   * One class serves all 28 root bindings, with id selecting what get() builds. It caches nothing
   * itself; the single-instance behaviour comes from the DoubleCheck wrapper in initialize, so an
   * unwrapped SwitchingProvider would build a new object on every call.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponentImpl appComponent;

    /**
     * Fixed at construction. Valid values are 0 through 27; any other value reaches the default
     * branch.
     */
    public final int id;

    /**
     * Stores the root so get() can read its module; the provider holds no other state.
     */
    public SwitchingProvider(AppComponentImpl appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    /**
     * Every branch first gets the application Context from the module. The DAO branches cast it to
     * MyApplication, ask its database for one accessor and reject null. The five other branches
     * (ids 1, 8, 12, 15 and 23) construct a helper from the Context. The cast to T is unchecked,
     * so a mismatch between id and declared type surfaces at the caller, not here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // app.history3.RankingDao
          {
            // The Context is resolved on each call rather than stored. Because DoubleCheck calls
            // each branch at most once per component, each case still reads the module at most
            // once.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            // Throws ClassCastException if the module's Context is not a MyApplication. The
            // accessor is coinHistoryDao(), even though the declared type is RankingDao.
            RankingDao rankingDao = ((MyApplication) context).getDatabase().coinHistoryDao();
            // A null DAO fails here with a NullPointerException carrying this message, instead of
            // being cached and handed to view models.
            Objects.requireNonNull(rankingDao, "Cannot return null from a non-@Nullable @Provides method");
            // Unchecked cast: T is whatever the caller declared, here RankingDao via
            // randomFlowRepoProvider.
            return (T) rankingDao;
          }

        case 1: // app.color.ColorRandomizer
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            // Non-DAO bindings skip the MyApplication cast and the null check; a new
            // ColorRandomizer is built from the plain Context.
            return (T) new ColorRandomizer(context);
          }

        case 2: // app.history3.CustomListDao
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            CustomListDao customListDao = ((MyApplication) context).getDatabase().customListDao();
            Objects.requireNonNull(customListDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) customListDao;
          }

        case 3: // app.history3.DiceTemplateDao
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            DiceTemplateDao diceTemplateDao = ((MyApplication) context).getDatabase().diceTemplateDao();
            Objects.requireNonNull(diceTemplateDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) diceTemplateDao;
          }

        case 4: // app.history3.DiceHistoryDao
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            DiceHistoryDao diceHistoryDao = ((MyApplication) context).getDatabase().diceHistoryDao();
            Objects.requireNonNull(diceHistoryDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) diceHistoryDao;
          }

        case 5: // app.history3.TicketRepository
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            TicketRepository ticketRepository = ((MyApplication) context).getDatabase().evtaTecHistoryDao();
            Objects.requireNonNull(ticketRepository, "Cannot return null from a non-@Nullable @Provides method");
            return (T) ticketRepository;
          }

        case 6: // app.history3.BridaRexHistoryDao
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            BridaRexHistoryDao bridaRexHistoryDao = ((MyApplication) context).getDatabase().bridaRexHistoryDao();
            Objects.requireNonNull(bridaRexHistoryDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) bridaRexHistoryDao;
          }

        case 7: // app.history3.AbstractMonthDao
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            // The accessor here is cardHistoryDao(), and its result is returned as an
            // AbstractMonthDao.
            AbstractMonthDao abstractMonthDao = ((MyApplication) context).getDatabase().cardHistoryDao();
            Objects.requireNonNull(abstractMonthDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) abstractMonthDao;
          }

        case 8: // app.geodata.CityCatalog
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            // CityCatalog is constructed from the Context. Like every case, this runs once per
            // component because of the DoubleCheck wrapper.
            return (T) new CityCatalog(context);
          }

        case 9: // app.history3.CardItemDaoBase
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            // The accessor is cityHistoryDao(), and its result is typed as CardItemDaoBase.
            CardItemDaoBase cardItemDao = ((MyApplication) context).getDatabase().cityHistoryDao();
            Objects.requireNonNull(cardItemDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) cardItemDao;
          }

        case 10: // app.history3.DiceTemplateDaoBase
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            // The accessor is colorHistoryDao(), and its result is typed as DiceTemplateDaoBase.
            DiceTemplateDaoBase diceTemplateDaoBase = ((MyApplication) context).getDatabase().colorHistoryDao();
            Objects.requireNonNull(diceTemplateDaoBase, "Cannot return null from a non-@Nullable @Provides method");
            return (T) diceTemplateDaoBase;
          }

        case 11: // app.history3.ContactHistoryDao
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            ContactHistoryDao contactHistoryDao = ((MyApplication) context).getDatabase().contactHistoryDao();
            Objects.requireNonNull(contactHistoryDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) contactHistoryDao;
          }

        case 12: // app.contacts.ContactLoader
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            // ContactLoader gets only the Context; no database access happens in this branch.
            return (T) new ContactLoader(context);
          }

        case 13: // app.history3.AbstractEntityDao
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            AbstractEntityDao abstractEntityDao = ((MyApplication) context).getDatabase().dateHistoryDao();
            Objects.requireNonNull(abstractEntityDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) abstractEntityDao;
          }

        case 14: // app.history3.AbstractDayOfWeekDao
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            AbstractDayOfWeekDao abstractDayOfWeekDao = ((MyApplication) context).getDatabase().dayOfWeekHistoryDao();
            Objects.requireNonNull(abstractDayOfWeekDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) abstractDayOfWeekDao;
          }

        case 15: // app.storage.HistoryStorage
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            // HistoryStorage is constructed from the Context, with no cast or null check.
            return (T) new HistoryStorage(context);
          }

        case 16: // app.history3.JalriRexDaoBase
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            JalriRexDaoBase jalriRexDaoBase = ((MyApplication) context).getDatabase().jalriRexHistoryDao();
            Objects.requireNonNull(jalriRexDaoBase, "Cannot return null from a non-@Nullable @Provides method");
            return (T) jalriRexDaoBase;
          }

        case 17: // app.history3.ImageHistoryDao
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            ImageHistoryDao imageHistoryDao = ((MyApplication) context).getDatabase().imageHistoryDao();
            Objects.requireNonNull(imageHistoryDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) imageHistoryDao;
          }

        case 18: // app.history3.TertiaryHistoryDao
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            // The accessor is listHistoryDao(), returned as TertiaryHistoryDao and held in
            // listProviderFactory.
            TertiaryHistoryDao tertiaryHistoryDao = ((MyApplication) context).getDatabase().listHistoryDao();
            Objects.requireNonNull(tertiaryHistoryDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) tertiaryHistoryDao;
          }

        case 19: // app.history3.AbstractRecordDao
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            AbstractRecordDao abstractRecordDao = ((MyApplication) context).getDatabase().monthHistoryDao();
            Objects.requireNonNull(abstractRecordDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) abstractRecordDao;
          }

        case 20: // app.history3.AbstractHistoryDao
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            AbstractHistoryDao abstractHistoryDao = ((MyApplication) context).getDatabase().nameHistoryDao();
            Objects.requireNonNull(abstractHistoryDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) abstractHistoryDao;
          }

        case 21: // app.history3.TopicDaoBase
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            TopicDaoBase topicDaoBase = ((MyApplication) context).getDatabase().numberHistoryDao();
            Objects.requireNonNull(topicDaoBase, "Cannot return null from a non-@Nullable @Provides method");
            return (T) topicDaoBase;
          }

        case 22: // app.history3.PasswordHistoryDaoBase
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            PasswordHistoryDaoBase passwordHistoryDaoBase = ((MyApplication) context).getDatabase().passwordHistoryDao();
            Objects.requireNonNull(passwordHistoryDaoBase, "Cannot return null from a non-@Nullable @Provides method");
            return (T) passwordHistoryDaoBase;
          }

        case 23: // app.geodata.RiverCatalog
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            // RiverCatalog is built from the Context; its DAO counterpart is case 24.
            return (T) new RiverCatalog(context);
          }

        case 24: // app.history3.ResultDaoBase
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            ResultDaoBase resultDaoBase = ((MyApplication) context).getDatabase().riverHistoryDao();
            Objects.requireNonNull(resultDaoBase, "Cannot return null from a non-@Nullable @Provides method");
            return (T) resultDaoBase;
          }

        case 25: // app.history3.TimeDao
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            TimeDao timeDao = ((MyApplication) context).getDatabase().timeHistoryDao();
            Objects.requireNonNull(timeDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) timeDao;
          }

        case 26: // app.history3.CustomRouletteDao
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            CustomRouletteDao customRouletteDao = ((MyApplication) context).getDatabase().customRouletteDao();
            Objects.requireNonNull(customRouletteDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) customRouletteDao;
          }

        case 27: // app.history3.SecondaryHistoryDao
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            // The accessor is rouletteHistoryDao(), returned as SecondaryHistoryDao.
            SecondaryHistoryDao secondaryHistoryDao = ((MyApplication) context).getDatabase().rouletteHistoryDao();
            Objects.requireNonNull(secondaryHistoryDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) secondaryHistoryDao;
          }

        // Reached only when a SwitchingProvider is created with an id outside 0 to 27; the
        // AssertionError carries the bad id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Retained-activity scope. It holds the root and one cached ActivityRetainedLifecycle. It is the
   * parent passed to every ActivityCBuilder and, through activities and fragments, to
   * ViewModelCBuilder.
   */
  public static final class ActivityRetainedCImpl extends ActivityComponentBase {
    public final AppComponentImpl appComponent;

    /**
     * Self-reference passed to child builders so they can keep this scope as their parent.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns one lifecycle object for the
     * life of this component.
     */
    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * initialize runs after the root is stored. The lifecycle itself is created lazily, on its
     * first request.
     */
    public ActivityRetainedCImpl(AppComponentImpl appComponentImpl) {
      this.appComponent = appComponentImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The id 0 and both component arguments are passed here only to fit the constructor.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponent, activityRetainedCImpl, 0));
    }

    /**
     * Each call yields a new builder tied to this retained component. Every activity component
     * built from it, and the view-model builders made by its fragments, use this object as their
     * retained parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponent, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through the factory; later calls return that cached
     * object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    // Only ever provides the retained lifecycle, so the id is not consulted.
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * None of the arguments is stored, so instances differ only in their generic type.
       */
      public SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Returns a new lifecycle on every call. The DoubleCheck wrapper in initialize is what
        // limits it to one per component.
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  /**
   * Needs nothing beyond the root, so build() has no precondition.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl appComponent;

    public ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponent = appComponentImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Each build() returns a new ActivityRetainedCImpl, with its own lifecycle, sharing this
      // root.
      return new ActivityRetainedCImpl(appComponent);
    }
  }

  /**
   * View-model scope, one per ViewModelCBuilder.build(). Unlike the root, its 26 providers are not
   * wrapped in DoubleCheck, so each get() constructs a new view model. The DAOs and
   * ColorRandomizer passed in are still the shared root instances.
   */
  public static final class ViewModelCImpl extends ViewModelFactoryBase {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference given to each SwitchingProvider, which reaches the root through it.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field is created in initialize with an id matching its switch case. This one
     * uses id 0 and builds a CoinFlipperViewModel from the RankingDao and ColorRandomizer
     * singletons.
     */
    public Provider<CoinFlipperViewModel> coinFlipperViewModelProvider;

    public Provider<CustomListViewModel> customListViewModelProvider;

    public Provider<DiceRollerViewModel> diceRollerViewModelProvider;

    public Provider<EvtaTecViewModel> evtaTecViewModelProvider;

    public Provider<BridaRexViewModel> bridaRexViewModelProvider;

    public Provider<ModesViewModel> modesViewModelProvider;

    public Provider<MultipleCoinFlipperViewModel> multipleCoinFlipperViewModelProvider;

    public Provider<RandomCardViewModel> randomCardViewModelProvider;

    public Provider<RandomCityViewModel> randomCityViewModelProvider;

    public Provider<RandomColorViewModel> randomColorViewModelProvider;

    public Provider<RandomContactViewModel> randomContactViewModelProvider;

    public Provider<RandomDateViewModel> randomDateViewModelProvider;

    public Provider<RandomDayOfWeekViewModel> randomDayOfWeekViewModelProvider;

    public Provider<RandomJalriRexViewModel> randomJalriRexViewModelProvider;

    public Provider<RandomImageHistoryViewModel> randomImageHistoryViewModelProvider;

    public Provider<RandomImageViewModel> randomImageViewModelProvider;

    public Provider<RandomListViewModel> randomListViewModelProvider;

    public Provider<RandomMonthViewModel> randomMonthViewModelProvider;

    public Provider<RandomNameViewModel> randomNameViewModelProvider;

    public Provider<RandomNumberViewModel> randomNumberViewModelProvider;

    public Provider<RandomPasswordViewModel> randomPasswordViewModelProvider;

    public Provider<RandomRiverViewModel> randomRiverViewModelProvider;

    public Provider<RandomTimeViewModel> randomTimeViewModelProvider;

    public Provider<RoulettePresetsViewModel> roulettePresetsViewModelProvider;

    public Provider<RouletteViewModel> rouletteViewModelProvider;

    public Provider<ThemesViewModel> themesViewModelProvider;

    /**
     * The builder requires the SavedStateHandle and passes it on to initialize. None of the view
     * model constructors in SwitchingProvider receive it.
     */
    public ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.appComponent = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Creates plain SwitchingProviders with ids 0 to 25, in the same order as the fields and the
     * map keys. Changing an id without changing its switch case would make that key yield a
     * different view model class.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // No DoubleCheck here, so this provider builds a new CoinFlipperViewModel whenever it is
      // asked.
      this.coinFlipperViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 0);
      this.customListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 1);
      this.diceRollerViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 2);
      this.evtaTecViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 3);
      this.bridaRexViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 4);
      this.modesViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 5);
      this.multipleCoinFlipperViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 6);
      this.randomCardViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 7);
      this.randomCityViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 8);
      this.randomColorViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 9);
      this.randomContactViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 10);
      this.randomDateViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 11);
      this.randomDayOfWeekViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 12);
      this.randomJalriRexViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 13);
      this.randomImageHistoryViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 14);
      this.randomImageViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 15);
      this.randomListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 16);
      this.randomMonthViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 17);
      this.randomNameViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 18);
      this.randomNumberViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 19);
      this.randomPasswordViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 20);
      this.randomRiverViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 21);
      this.randomTimeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 22);
      this.roulettePresetsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 23);
      this.rouletteViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 24);
      // Last id, 25. A new view model needs id 26, a matching case, a map key and a name in
      // FragmentCImpl's list.
      this.themesViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 25);
    }

    /**
     * Builds a new map on each call, with 26 entries from fully qualified class name to provider.
     * The same 26 names, in the same order, are listed in
     * FragmentCImpl.getHiltInternalFactoryFactory, so add or rename entries in both places
     * together.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts let Provider<CoinFlipperViewModel> and the rest sit in a
      // Map<String, Provider<ViewModel>>, which generic invariance would otherwise reject.
      // newMapBuilder(26) presizes for exactly the entries added.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(26).put("com.zenreza.android.randomgenerator.viewmodel.coin_flipper.CoinFlipperViewModel", ((Provider) coinFlipperViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.list.CustomListViewModel", ((Provider) customListViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.dice_roller.DiceRollerViewModel", ((Provider) diceRollerViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.lucky_ticket.EvtaTecViewModel", ((Provider) evtaTecViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.magic_ball.BridaRexViewModel", ((Provider) bridaRexViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.ModesViewModel", ((Provider) modesViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.coin_flipper.MultipleCoinFlipperViewModel", ((Provider) multipleCoinFlipperViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.card.RandomCardViewModel", ((Provider) randomCardViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.city.RandomCityViewModel", ((Provider) randomCityViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.modes.RandomColorViewModel", ((Provider) randomColorViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.contact.RandomContactViewModel", ((Provider) randomContactViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.date.RandomDateViewModel", ((Provider) randomDateViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.day_of_week.RandomDayOfWeekViewModel", ((Provider) randomDayOfWeekViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.dialog_topic.RandomJalriRexViewModel", ((Provider) randomJalriRexViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.image.RandomImageHistoryViewModel", ((Provider) randomImageHistoryViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.image.RandomImageViewModel", ((Provider) randomImageViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.list.RandomListViewModel", ((Provider) randomListViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.month.RandomMonthViewModel", ((Provider) randomMonthViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.modes.RandomNameViewModel", ((Provider) randomNameViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.modes.RandomNumberViewModel", ((Provider) randomNumberViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.modes.RandomPasswordViewModel", ((Provider) randomPasswordViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.river.RandomRiverViewModel", ((Provider) randomRiverViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.time.RandomTimeViewModel", ((Provider) randomTimeViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.roulette.RoulettePresetsViewModel", ((Provider) roulettePresetsViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.roulette.RouletteViewModel", ((Provider) rouletteViewModelProvider)).put("com.zenreza.android.randomgenerator.viewmodel.ThemesViewModel", ((Provider) themesViewModelProvider)).build();
    }

    /**
     * Keeps only the view-model component and the id. The root and retained arguments are accepted
     * but not stored; the root is reached through viewModelCImpl.appComponent.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      /**
       * The id must be in 0 to 25; any other value reaches the AssertionError in get().
       */
      public SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Creates a fresh view model on every call. Each dependency comes from a root DoubleCheck
       * provider, so two calls with id 0 give two distinct CoinFlipperViewModel objects holding
       * the same RankingDao and ColorRandomizer. The first view model that asks for a given root
       * provider triggers that provider's one database accessor call.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zenreza.android.randomgenerator.viewmodel.coin_flipper.CoinFlipperViewModel 
          return (T) new CoinFlipperViewModel(viewModelCImpl.appComponent.randomFlowRepoProvider.get(), viewModelCImpl.appComponent.dataStoreProvider.get());

          case 1: // com.zenreza.android.randomgenerator.viewmodel.list.CustomListViewModel 
          // The Application comes straight from the module on each call, not from a cached
          // provider. The CustomListDao is the same one RandomListViewModel gets in case 16.
          return (T) new CustomListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.appComponent.applicationContextModule), viewModelCImpl.appComponent.historyRepoProvider.get(), viewModelCImpl.appComponent.dataStoreProvider.get());

          case 2: // com.zenreza.android.randomgenerator.viewmodel.dice_roller.DiceRollerViewModel 
          // settingsRepoProvider supplies the DiceTemplateDao and themeRepoProvider the
          // DiceHistoryDao, in that constructor order.
          return (T) new DiceRollerViewModel(viewModelCImpl.appComponent.settingsRepoProvider.get(), viewModelCImpl.appComponent.themeRepoProvider.get(), viewModelCImpl.appComponent.dataStoreProvider.get());

          case 3: // com.zenreza.android.randomgenerator.viewmodel.lucky_ticket.EvtaTecViewModel 
          return (T) new EvtaTecViewModel(viewModelCImpl.appComponent.fileRepoProvider.get(), viewModelCImpl.appComponent.dataStoreProvider.get());

          case 4: // com.zenreza.android.randomgenerator.viewmodel.magic_ball.BridaRexViewModel 
          // BridaRexHistoryDao is reached through the field named prefsProvider.
          return (T) new BridaRexViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.appComponent.applicationContextModule), viewModelCImpl.appComponent.prefsProvider.get(), viewModelCImpl.appComponent.dataStoreProvider.get());

          case 5: // com.zenreza.android.randomgenerator.viewmodel.ModesViewModel 
          // Only the Application is passed; this view model takes no DAO or ColorRandomizer.
          return (T) new ModesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.appComponent.applicationContextModule));

          case 6: // com.zenreza.android.randomgenerator.viewmodel.coin_flipper.MultipleCoinFlipperViewModel 
          // Shares the RankingDao with case 0, since both read randomFlowRepoProvider.
          return (T) new MultipleCoinFlipperViewModel(viewModelCImpl.appComponent.randomFlowRepoProvider.get(), viewModelCImpl.appComponent.dataStoreProvider.get());

          case 7: // com.zenreza.android.randomgenerator.viewmodel.card.RandomCardViewModel 
          // Gets the DAO from cardHistoryDao(), held in dialogRepoProvider.
          return (T) new RandomCardViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.appComponent.applicationContextModule), viewModelCImpl.appComponent.dialogRepoProvider.get(), viewModelCImpl.appComponent.dataStoreProvider.get());

          case 8: // com.zenreza.android.randomgenerator.viewmodel.city.RandomCityViewModel 
          // The first argument is the CityCatalog held in colorRepoProvider, and the second is the
          // DAO from cityRepoProvider. Argument order follows the constructor, not the field
          // names.
          return (T) new RandomCityViewModel(viewModelCImpl.appComponent.colorRepoProvider.get(), viewModelCImpl.appComponent.cityRepoProvider.get(), viewModelCImpl.appComponent.dataStoreProvider.get());

          case 9: // com.zenreza.android.randomgenerator.viewmodel.modes.RandomColorViewModel 
          // Takes the colorHistoryDao() DAO and the Application, with no ColorRandomizer.
          return (T) new RandomColorViewModel(viewModelCImpl.appComponent.modeRepoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.appComponent.applicationContextModule));

          case 10: // com.zenreza.android.randomgenerator.viewmodel.contact.RandomContactViewModel 
          // Takes no ColorRandomizer. The ContactLoader comes from the field named
          // dateRepoProvider.
          return (T) new RandomContactViewModel(viewModelCImpl.appComponent.contactRepoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.appComponent.applicationContextModule), viewModelCImpl.appComponent.dateRepoProvider.get());

          case 11: // com.zenreza.android.randomgenerator.viewmodel.date.RandomDateViewModel 
          // Gets the dateHistoryDao() DAO through dayRepoProvider.
          return (T) new RandomDateViewModel(viewModelCImpl.appComponent.dayRepoProvider.get(), viewModelCImpl.appComponent.dataStoreProvider.get());

          case 12: // com.zenreza.android.randomgenerator.viewmodel.day_of_week.RandomDayOfWeekViewModel 
          return (T) new RandomDayOfWeekViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.appComponent.applicationContextModule), viewModelCImpl.appComponent.dayOfWeekRepoProvider.get(), viewModelCImpl.appComponent.dataStoreProvider.get());

          case 13: // com.zenreza.android.randomgenerator.viewmodel.dialog_topic.RandomJalriRexViewModel 
          // HistoryStorage comes from historyDaoProvider and the JalriRexDaoBase from
          // imageRepoProvider.
          return (T) new RandomJalriRexViewModel(viewModelCImpl.appComponent.historyDaoProvider.get(), viewModelCImpl.appComponent.imageRepoProvider.get(), viewModelCImpl.appComponent.dataStoreProvider.get());

          case 14: // com.zenreza.android.randomgenerator.viewmodel.image.RandomImageHistoryViewModel 
          // Cases 14 and 15 both receive the same ImageHistoryDao from listRepoProvider, and
          // nothing else.
          return (T) new RandomImageHistoryViewModel(viewModelCImpl.appComponent.listRepoProvider.get());

          case 15: // com.zenreza.android.randomgenerator.viewmodel.image.RandomImageViewModel 
          return (T) new RandomImageViewModel(viewModelCImpl.appComponent.listRepoProvider.get());

          case 16: // com.zenreza.android.randomgenerator.viewmodel.list.RandomListViewModel 
          // listProviderFactory and historyRepoProvider give two different DAOs (root ids 18 and
          // 2). The CustomListDao is the one also given to CustomListViewModel.
          return (T) new RandomListViewModel(viewModelCImpl.appComponent.listProviderFactory.get(), viewModelCImpl.appComponent.historyRepoProvider.get(), viewModelCImpl.appComponent.dataStoreProvider.get());

          case 17: // com.zenreza.android.randomgenerator.viewmodel.month.RandomMonthViewModel 
          // Gets the monthHistoryDao() DAO through monthRepoProvider.
          return (T) new RandomMonthViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.appComponent.applicationContextModule), viewModelCImpl.appComponent.monthRepoProvider.get(), viewModelCImpl.appComponent.dataStoreProvider.get());

          case 18: // com.zenreza.android.randomgenerator.viewmodel.modes.RandomNameViewModel 
          // Argument order here is DAO, ColorRandomizer, then Application, which differs from most
          // other cases.
          return (T) new RandomNameViewModel(viewModelCImpl.appComponent.nameRepoProvider.get(), viewModelCImpl.appComponent.dataStoreProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.appComponent.applicationContextModule));

          case 19: // com.zenreza.android.randomgenerator.viewmodel.modes.RandomNumberViewModel 
          return (T) new RandomNumberViewModel(viewModelCImpl.appComponent.numberRepoProvider.get(), viewModelCImpl.appComponent.dataStoreProvider.get());

          case 20: // com.zenreza.android.randomgenerator.viewmodel.modes.RandomPasswordViewModel 
          return (T) new RandomPasswordViewModel(viewModelCImpl.appComponent.passwordRepoProvider.get(), viewModelCImpl.appComponent.dataStoreProvider.get());

          case 21: // com.zenreza.android.randomgenerator.viewmodel.river.RandomRiverViewModel 
          // riverRepoProvider yields the RiverCatalog and riverProvider the ResultDaoBase.
          return (T) new RandomRiverViewModel(viewModelCImpl.appComponent.riverRepoProvider.get(), viewModelCImpl.appComponent.riverProvider.get(), viewModelCImpl.appComponent.dataStoreProvider.get());

          case 22: // com.zenreza.android.randomgenerator.viewmodel.time.RandomTimeViewModel 
          return (T) new RandomTimeViewModel(viewModelCImpl.appComponent.timeRepoProvider.get(), viewModelCImpl.appComponent.dataStoreProvider.get());

          case 23: // com.zenreza.android.randomgenerator.viewmodel.roulette.RoulettePresetsViewModel 
          // Gets the CustomRouletteDao through the field named themesRepoProvider.
          return (T) new RoulettePresetsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.appComponent.applicationContextModule), viewModelCImpl.appComponent.themesRepoProvider.get(), viewModelCImpl.appComponent.dataStoreProvider.get());

          case 24: // com.zenreza.android.randomgenerator.viewmodel.roulette.RouletteViewModel 
          // The CustomRouletteDao passed in is the same instance given to
          // RoulettePresetsViewModel in case 23.
          return (T) new RouletteViewModel(viewModelCImpl.appComponent.rouletteRepoProvider.get(), viewModelCImpl.appComponent.themesRepoProvider.get(), viewModelCImpl.appComponent.dataStoreProvider.get());

          case 25: // com.zenreza.android.randomgenerator.viewmodel.ThemesViewModel 
          // Like case 5, only the Application is passed.
          return (T) new ThemesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.appComponent.applicationContextModule));

          // Cannot be reached through initialize, which uses only ids 0 to 25.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Made by FragmentCImpl with its parent components. savedStateHandle(...) must be called before
   * build().
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle(...) runs; build() rejects a builder still in that state.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Preconditions.checkNotNull throws NullPointerException on null, so the field only ever
      // receives a non-null handle. A later call replaces the earlier one.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Throws IllegalStateException naming SavedStateHandle if the setter was never called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Each build() makes a new ViewModelCImpl, so a reused builder passes on the last handle it
      // was given.
      return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Activity scope. It keeps the root and the retained component to hand down to fragment
   * builders.
   */
  public static final class ActivityCImpl extends SingletonComponentBase {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.appComponent = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Both activity inject methods have empty bodies; no members are assigned to the activity.
     */
    @Override
    public void injectMainActivity(MainActivity arg0) {
    }

    @Override
    public void injectRandomModeActivity(RandomModeActivity arg0) {
    }

    /**
     * Returns a new builder on each call, carrying all three ancestors so a fragment component can
     * reach the root module and the retained scope.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponent, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * The activity field starts null; activity(...) sets it before build().
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null immediately with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException if activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
    }
  }

  /**
   * Fragment scope whose main job is supplying the view-model factory factory. The constructor
   * keeps only the activity component and reaches the root and the retained scope through it.
   */
  public static final class FragmentCImpl extends ComponentSupport {
    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rebuilds its inputs on each call: the Application, a set of the 26 view-model class names,
     * and a ViewModelCBuilder bound to this activity's retained component. These names must equal
     * the keys of ViewModelCImpl.getHiltViewModelMap.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      ActivityCImpl activityCImpl = this.activityCImpl;
      // Taken from the root module, reached through the activity component.
      Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityCImpl.appComponent.applicationContextModule);
      // A capacity of 26 fits the names added below without resizing.
      ArrayList<String> list = new ArrayList<>(26);
      list.add("com.zenreza.android.randomgenerator.viewmodel.coin_flipper.CoinFlipperViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.list.CustomListViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.dice_roller.DiceRollerViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.lucky_ticket.EvtaTecViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.magic_ball.BridaRexViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.ModesViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.coin_flipper.MultipleCoinFlipperViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.card.RandomCardViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.city.RandomCityViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.modes.RandomColorViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.contact.RandomContactViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.date.RandomDateViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.day_of_week.RandomDayOfWeekViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.dialog_topic.RandomJalriRexViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.image.RandomImageHistoryViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.image.RandomImageViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.list.RandomListViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.month.RandomMonthViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.modes.RandomNameViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.modes.RandomNumberViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.modes.RandomPasswordViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.river.RandomRiverViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.time.RandomTimeViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.roulette.RoulettePresetsViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.roulette.RouletteViewModel");
      list.add("com.zenreza.android.randomgenerator.viewmodel.ThemesViewModel");
      // With 26 entries the third branch always runs here, giving an unmodifiable HashSet. The
      // empty and singleton branches apply only if the list has zero or one name. Duplicate names
      // would collapse into one element.
      Set<String> set = list.isEmpty() ? Collections.emptySet()
          : list.size() == 1 ? Collections.singleton(list.get(0))
          : Collections.unmodifiableSet(new HashSet<>(list));
      // Uses the activity's retained component, so view models built for any fragment of one
      // activity share that retained parent.
      ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(activityCImpl.appComponent, activityCImpl.activityRetainedCImpl);
      // The factory factory receives the application, the name set and the builder. Building a
      // view-model component from that builder requires a SavedStateHandle to be set first.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, set, viewModelCBuilder);
    }

    /**
     * This and every inject method below have empty bodies, so this component assigns no fields to
     * the fragment.
     */
    @Override
    public void injectRandomColorFragment(RandomColorFragment fragment) {
    }

    @Override
    public void injectDiceRollerFragment(DiceRollerFragment fragment) {
    }

    @Override
    public void injectRandomNameFragment(RandomNameFragment fragment) {
    }

    @Override
    public void injectRouletteFragment(RouletteFragment fragment) {
    }

    @Override
    public void injectRandomDayOfWeekFragment(RandomDayOfWeekFragment fragment) {
    }

    @Override
    public void injectRoulettePresetsFragment(RoulettePresetsFragment fragment) {
    }

    @Override
    public void injectRandomDateFragment(RandomDateFragment fragment) {
    }

    @Override
    public void injectRandomContactFragment(RandomContactFragment fragment) {
    }

    @Override
    public void injectEvtaTecFragment(EvtaTecFragment fragment) {
    }

    @Override
    public void injectRandomCardFragment(RandomCardFragment fragment) {
    }

    @Override
    public void injectModesFragment(ModesFragment fragment) {
    }

    @Override
    public void injectRandomImageFragment(RandomImageFragment fragment) {
    }

    @Override
    public void injectRandomListFragment(RandomListFragment fragment) {
    }

    @Override
    public void injectCoinFlipperFragment(CoinFlipperFragment fragment) {
    }

    @Override
    public void injectRandomTimeFragment(RandomTimeFragment fragment) {
    }

    @Override
    public void injectRandomRiverFragment(RandomRiverFragment fragment) {
    }

    @Override
    public void injectRandomJalriRexFragment(RandomJalriRexFragment fragment) {
    }

    @Override
    public void injectBridaRexFragment(BridaRexFragment fragment) {
    }

    @Override
    public void injectRandomDialogFragment(ListPresetsFragment fragment) {
    }

    @Override
    public void injectCoinFlipperFragment2(CoinFlipperFragment2 fragment) {
    }

    @Override
    public void injectRandomMonthFragment(RandomMonthFragment fragment) {
    }

    @Override
    public void injectThemesFragment(ThemesFragment fragment) {
    }

    @Override
    public void injectPasswordFragment(PasswordFragment fragment) {
    }

    @Override
    public void injectImageHistoryFragment(ImageHistoryFragment fragment) {
    }

    @Override
    public void injectRandomCityFragment(RandomCityFragment fragment) {
    }

    @Override
    public void injectRandomNumberFragment(RandomNumberFragment fragment) {
    }
  }

  /**
   * Holds its parent components so that a fragment component can later be bound to them. The
   * fragment field starts null; fragment(...) sets it before build().
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    /**
     * Same root as the activity component, so every fragment component reaches the same
     * singletons.
     */
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponent = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws IllegalStateException if fragment(...) was never called; otherwise each call returns
     * a new FragmentCImpl.
     */
    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
    }
  }
}

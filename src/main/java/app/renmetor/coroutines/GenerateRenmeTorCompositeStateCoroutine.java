/*
 * Turns a BoostsState, a BoostType and a points map into a BoostCompositeState without suspending.
 * invoke stores the three arguments on a fresh instance and runs invokeSuspend, which returns
 * Empty for an empty state. Otherwise it groups the boosts by tier, builds one BoostSummary per
 * tier with a header and an empty-state string, and picks the result shape from the boost type: a
 * flat list, all summaries grouped, or a single tier's summary. The RenmeTorStateMapper supplies
 * the strings, the tier list, the tier-to-case mapping and countBoosts.
 */
package app.renmetor.coroutines;

import app.boost3.Boost;
import app.boost3.BoostSummary;
import app.boost3.BoostTier;
import app.renmetor.model.BoostsByTier;
import app.boost2.BoostCompositeState;
import app.boost2.BoostsState;
import app.resources.StringRepository;
import app.resources4.StringIds;

import feed.displaymodes.BoostType;
import feed.displaymodes.DisplayModes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.c_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.renmetor.domain.RenmeTorCompositeStateUseCase$generateRenmeTorCompositeState$1", f = "RenmeTorCompositeStateUseCase.kt", l = {}, m = "invokeSuspend")
public final class GenerateRenmeTorCompositeStateCoroutine extends SuspendLambda implements Function4 {
    // Second invoke argument; it decides which result variant is built.
    public BoostType boostSource;
    // Third invoke argument; passed unchanged into Grouped results and not used for Flat or
    // Single.
    public Map pointsByType;
    // First invoke argument; Empty yields BoostCompositeState.Empty, and a value that is neither
    // Empty nor Success, null included, throws NoWhenBranchMatchedException.
    public BoostsState state;
    public final RenmeTorStateMapper useCase;

    public GenerateRenmeTorCompositeStateCoroutine(RenmeTorStateMapper renmeTorCompositeStateUseCase, Continuation<? super GenerateRenmeTorCompositeStateCoroutine> continuation) {
        super(4, (Continuation) continuation);
        this.useCase = renmeTorCompositeStateUseCase;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BoostsState boostsState = this.state;
        BoostType boostType = this.boostSource;
        Map map = this.pointsByType;
        if (!(boostsState instanceof BoostsState.Empty)) {
            if (!(boostsState instanceof BoostsState.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            BoostsState.Success success = (BoostsState.Success) boostsState;
            List<Boost> boosts = success.boosts;
            RenmeTorStateMapper renmeTorCompositeStateUseCase = this.useCase;
            renmeTorCompositeStateUseCase.getClass();
            Iterable<Boost> iterable = boosts;
            // Group the boosts by their tier
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            // LinkedHashMap keeps tiers in first-seen order and each list keeps boosts in input
            // order, e.g. boosts a(SUPER), b(BOOST), c(SUPER) give SUPER→[a, c], BOOST→[b].
            for (Object next : iterable) {
                BoostTier boostTier = ((Boost) next).tier;
                Object tierBoosts = linkedHashMap.get(boostTier);
                if (tierBoosts == null) {
                    tierBoosts = new ArrayList<>();
                    linkedHashMap.put(boostTier, tierBoosts);
                }
                ((List) tierBoosts).add(next);
            }
            // The tier list comes from entries$0, not from the boosts, so every listed tier except
            // NONE gets a summary; boosts whose tier is NONE stay in the map but land in no
            // summary.
            c_2 tierEntries = RenmeTorStateMapper.EntriesMappings.entries$0;
            ArrayList arrayList = new ArrayList<>();
            for (Object next2 : tierEntries) {
                if (((BoostTier) next2) != BoostTier.NONE) {
                    arrayList.add(next2);
                }
            }
            // ModeComparator(0) puts the tier with the larger getTierInt first.
            Iterable sortedTiers = (Iterable) CollectionsKt.sortedWith(arrayList, new ModeComparator(0));
            // sortedWith returns a List, so this is its exact size; 10 is only the fallback for
            // non-collections.
            int tierCount = CollectionsKt.collectionSizeOrDefault(sortedTiers, 10);
            ArrayList arrayList2 = new ArrayList<>(tierCount);
            for (BoostTier boostTier2 : (Iterable<BoostTier>) sortedTiers) {
                List list = (List) linkedHashMap.get(boostTier2);
                // A tier that no boost has gets an empty list, so its summary still appears and
                // carries the empty-state message.
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                arrayList2.add(new BoostsByTier(boostTier2, list));
            }
            int summaryCount = CollectionsKt.collectionSizeOrDefault(arrayList2, 10);
            ArrayList arrayList3 = new ArrayList<>(summaryCount);
            Iterator it6 = arrayList2.iterator();
            boolean z;
            while (true) {
                boolean hasNext = it6.hasNext();
                z = true;
                if (!hasNext) {
                    break;
                }
                BoostsByTier boostsByTier = (BoostsByTier) it6.next();
                BoostTier boostTier3 = boostsByTier.tier;
                // The array is indexed by tier ordinal; cases 1 to 3 choose a header string, case
                // 4 gives an empty header, and any other value throws
                // NoWhenBranchMatchedException.
                int[] switchMapping = RenmeTorStateMapper.WhenMappings.$EnumSwitchMapping$0;
                int mappedTier = switchMapping[boostTier3.ordinal()];
                StringRepository stringRepository = renmeTorCompositeStateUseCase.stringRepository;
                String type;
                switch (mappedTier) {
                    case 1:
                        type = stringRepository.getString(StringIds.point_boost);
                        break;
                    case 2:
                        type = stringRepository.getString(StringIds.point_boost_super_header);
                        break;
                    case 3:
                        type = stringRepository.getString(StringIds.point_boost_max_header);
                        break;
                    case 4:
                        type = "";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                String string;
                // The same mapping is read again, this time for the message shown when the tier
                // has no boosts; case 4 again gives an empty string.
                switch (switchMapping[boostsByTier.tier.ordinal()]) {
                    case 1:
                        string = stringRepository.getString(StringIds.point_boost_empty_boost);
                        break;
                    case 2:
                        string = stringRepository.getString(StringIds.point_boost_empty_super);
                        break;
                    case 3:
                        string = stringRepository.getString(StringIds.point_boost_empty_max);
                        break;
                    case 4:
                        string = "";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Summaries keep the sorted tier order from above.
                arrayList3.add(new BoostSummary(type, string, boostsByTier.boosts, boostTier3));
            }
            // Types are tested in this order: ForYouBoost, HighToLowBoost, AllBoost, then the
            // three single-tier types; the first match returns.
            boolean z1 = boostType instanceof BoostType.ForYouBoost;
            if (z1) {
                DisplayModes.ForYouDisplayModes forYouDisplayModes = new DisplayModes.ForYouDisplayModes(boostType);
                List<Boost> successBoosts = success.boosts;
                // Flat uses success.boosts as given, in input order and including any NONE-tier
                // boosts, rather than the summaries.
                return new BoostCompositeState.Loaded.Flat(successBoosts, forYouDisplayModes);
            }
            boolean z2 = boostType instanceof BoostType.HighToLowBoost;
            if (z2) {
                DisplayModes.ForYouDisplayModes forYouDisplayModes2 = new DisplayModes.ForYouDisplayModes(boostType);
                // HighToLowBoost and AllBoost both return every summary with pointsByType; they
                // differ only in display modes, ForYouDisplayModes wrapping the type here versus
                // the modes from countBoosts below.
                return new BoostCompositeState.Loaded.Grouped(arrayList3, map, forYouDisplayModes2);
            }
            boolean z3 = boostType instanceof BoostType.AllBoost;
            if (z3) {
                DisplayModes.SummaryDisplayModes summaryDisplayModes = RenmeTorStateMapper.countBoosts(renmeTorCompositeStateUseCase, arrayList3, boostType);
                return new BoostCompositeState.Loaded.Grouped(arrayList3, map, summaryDisplayModes);
            }
            boolean z4 = boostType instanceof BoostType.BoostCount;
            // Any type still unmatched here other than BoostCount, SuperBoost or MaxBoost throws
            // NoWhenBranchMatchedException.
            if ((z4 ? true : boostType instanceof BoostType.SuperBoost) ? false : !(boostType instanceof BoostType.MaxBoost)) {
                throw new NoWhenBranchMatchedException();
            }
            // Pick the summary of the tier that matches the boost type
            Object found = null;
            BoostSummary boostSummary;
            if (z4) {
                // BoostCount selects the BOOST summary, MaxBoost the MAX one and SuperBoost the
                // SUPER one; the first summary with that tier wins.
                for (Object next3 : arrayList3) {
                    if (((BoostSummary) next3).tier == BoostTier.BOOST) {
                        found = next3;
                        break;
                    }
                }
                boostSummary = (BoostSummary) found;
            } else if (boostType instanceof BoostType.MaxBoost) {
                for (Object next3 : arrayList3) {
                    if (((BoostSummary) next3).tier == BoostTier.MAX) {
                        found = next3;
                        break;
                    }
                }
                boostSummary = (BoostSummary) found;
            } else if (boostType instanceof BoostType.SuperBoost) {
                for (Object next3 : arrayList3) {
                    if (((BoostSummary) next3).tier == BoostTier.SUPER) {
                        found = next3;
                        break;
                    }
                }
                boostSummary = (BoostSummary) found;
            } else {
                if (!(z3 ? true : z2) ? !z1 : !z) {
                    throw new NoWhenBranchMatchedException();
                }
                boostSummary = BoostSummary.EMPTY;
            }
            // If the wanted tier was not among the sorted tiers, the search leaves null and
            // BoostSummary.EMPTY is used instead.
            BoostSummary selectedSummary = boostSummary == null ? BoostSummary.EMPTY : boostSummary;
            // countBoosts is given every summary plus the boost type, not only the selected
            // summary.
            DisplayModes.SummaryDisplayModes summaryDisplayModes2 = RenmeTorStateMapper.countBoosts(renmeTorCompositeStateUseCase, arrayList3, boostType);
            return new BoostCompositeState.Loaded.Single(selectedSummary, summaryDisplayModes2);
        }
        return BoostCompositeState.Empty.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each call builds a new instance and fills the three fields before invokeSuspend reads
        // them; running invokeSuspend with state left null falls to the
        // NoWhenBranchMatchedException branch.
        GenerateRenmeTorCompositeStateCoroutine generateRenmeTorCompositeStateCoroutine = new GenerateRenmeTorCompositeStateCoroutine(this.useCase, (Continuation) obj4);
        generateRenmeTorCompositeStateCoroutine.state = (BoostsState) obj;
        generateRenmeTorCompositeStateCoroutine.boostSource = (BoostType) obj2;
        generateRenmeTorCompositeStateCoroutine.pointsByType = (Map) obj3;
        return generateRenmeTorCompositeStateCoroutine.invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Turns a PendingStatus of sweepstake results and an enabled flag into a ScreenState for the view
 * model. invoke builds a fresh instance per call, stores both inputs in fields and runs
 * invokeSuspend, which branches on the flag and the status subtype; on success it maps the grand
 * prize section and every secondary prize section into UI content, pairing each winner with a
 * RelationshipStatus mapped from its relationship field.
 */
package zenvidex;

import functions.SuspendFunction3;

import app.pendingresult.PendingStatus;
import app.rewards.model2.GrandPrizeSection;
import app.rewards.model2.GrandPrizeWinner;
import app.rewards.model2.PrizeDetails;
import app.rewards.model2.SecondaryPrizeSection;
import app.rewards.model2.SecondaryPrizeWinner;
import app.rewards.model2.SweepstakeResults;
import app.social.relationship.RelationshipStatusMapper;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinbase.NoWhenBranchMatchedException;
import kotlinbase.ResultKt;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import coroutineimpl.DebugMetadata;
import coroutineimpl.SuspendLambda;

@DebugMetadata(c = "com.lanlevan.lanlevan.rewards.ui.zenvidex.SweepsResultsViewModel$uiState$1", f = "SweepsResultsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SweepsResultsUiStateFunction extends SuspendLambda implements SuspendFunction3 {
   public PendingStatus result;
   // Primitive, so invoke unboxes the incoming Boolean, and a null flag throws
   // NullPointerException there.
   public boolean enabled;
   public final SweepsResultsViewModel viewModel;

   public SweepsResultsUiStateFunction(SweepsResultsViewModel sweepsResultsViewModel, Continuation<? super SweepsResultsUiStateFunction> continuation) {
      super(3, (Continuation) continuation);
      this.viewModel = sweepsResultsViewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      PendingStatus result = this.result;
      boolean enabled = this.enabled;
      // A disabled flag wins over any status: with enabled false, even a Success result yields
      // ScreenState.Error.
      if (enabled) {
         if (result instanceof PendingStatus.Loading) {
            return new ScreenState.ViewState.Loading(0);
         }
         if (result instanceof PendingStatus.Error) {
            return ScreenState.Error.INSTANCE;
         }
         if (result instanceof PendingStatus.Success) {
            // The Success payload is cast to SweepstakeResults; a payload of another type throws
            // ClassCastException.
            SweepstakeResults sweepstakeResults = (SweepstakeResults) ((PendingStatus.Success) result).data;
            String title = sweepstakeResults.title;
            HeaderState.Content header = new HeaderState.Content(sweepstakeResults.image, sweepstakeResults.headerTitle, sweepstakeResults.headerMessage);
            GrandPrizeSection grandPrize = sweepstakeResults.grandPrize;
            PrizeDetails grandPrizeDetails = grandPrize.prize;
            // collectionSizeOrDefault presizes the list to the winners' size, or 10 when the
            // source is not a Collection; the loop keeps the winners' order.
            ArrayList<GrandPrizeWinnerItem> grandPrizeWinners = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(grandPrize.winners, 10));
            for (GrandPrizeWinner winner : grandPrize.winners) {
               RelationshipStatus relationship = RelationshipStatusMapper.map(winner.relationship);
               grandPrizeWinners.add(new GrandPrizeWinnerItem(winner, relationship));
            }
            GrandPrizeState.Content grandPrizeContent = new GrandPrizeState.Content(grandPrizeDetails, grandPrizeWinners);
            ArrayList<SecondaryPrizeItem> secondaryPrizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sweepstakeResults.secondaryPrizes, 10));
            for (SecondaryPrizeSection section : sweepstakeResults.secondaryPrizes) {
               PrizeDetails prize = section.prize;
               // Each section gets its own winner list, and the section's prize goes into every
               // Winner as well as into the SecondaryPrizeItem. For example, sections with 3 and 1
               // winners give two items holding 3 and 1 Winner entries.
               ArrayList<SecondaryWinnerItem.Winner> winners = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(section.winners, 10));
               for (SecondaryPrizeWinner winner : section.winners) {
                  RelationshipStatus relationship = RelationshipStatusMapper.map(winner.relationship);
                  winners.add(new SecondaryWinnerItem.Winner(winner, section.prize, relationship));
               }
               secondaryPrizes.add(new SecondaryPrizeItem(prize, winners));
            }
            SecondaryPrizesState.Content secondaryPrizesContent = new SecondaryPrizesState.Content(secondaryPrizes);
            return new ScreenState.ViewState.Loaded(title, header, grandPrizeContent, secondaryPrizesContent);
         }
         // Reached when the status is none of Loading, Error or Success, including null, since
         // instanceof is false for null.
         throw new NoWhenBranchMatchedException(0);
      }
      return ScreenState.Error.INSTANCE;
   }

   @Override
   public final Object invoke(Object result, Object enabled, Object continuation) {
      SweepsResultsUiStateFunction function = new SweepsResultsUiStateFunction(this.viewModel, (Continuation) continuation);
      function.result = (PendingStatus) result;
      function.enabled = (Boolean) enabled;
      return function.invokeSuspend(Unit.INSTANCE);
   }
}

/*
 * A Kotlin suspend lambda that sends one play or pause command to a media3 Player, with caseIndex
 * choosing the command. create binds a copy with the same player and case to a new continuation.
 * invoke builds that copy and runs its invokeSuspend at once. invokeSuspend checks the incoming
 * result before it calls the player. Nothing suspends, so each run completes in the calling thread
 * and yields Unit.
 */
package unnamed;

import androidx.media3.common.Player;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AlternatingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Chooses the command: 0, 3 and 6 play, while 1, 2, 4, 5 and every other value, negative ones
    * included, pause.
    */
   public final int caseIndex;
   /**
    * The player that every case acts on; create passes it unchanged into each copy it makes.
    */
   public final Player controller;

   public AlternatingSuspendLambda(Player controller, Continuation completion, int caseIndex) {
      // Arity 2 matches Function2: a coroutine scope plus the continuation.
      super(2, completion);
      this.caseIndex = caseIndex;
      this.controller = controller;
   }

      /**
       * The value argument is ignored. Indices 0 to 6 are kept as they are and any other index
       * becomes 7, which still lands in the pause branch, so a copy never changes its command.
       */
      public Continuation create(Object value, Continuation completion) {
         int index = this.caseIndex;
         Player player = this.controller;
         switch (index) {
            case 0: return new AlternatingSuspendLambda(player, completion, 0);
            case 1: return new AlternatingSuspendLambda(player, completion, 1);
            case 2: return new AlternatingSuspendLambda(player, completion, 2);
            case 3: return new AlternatingSuspendLambda(player, completion, 3);
            case 4: return new AlternatingSuspendLambda(player, completion, 4);
            case 5: return new AlternatingSuspendLambda(player, completion, 5);
            case 6: return new AlternatingSuspendLambda(player, completion, 6);
            default: return new AlternatingSuspendLambda(player, completion, 7);
         }
      }

      /**
       * Every branch does the same thing: it creates a fresh copy, runs it with Unit as the resume
       * value, and returns Unit in place of the copy's result. Passing a scope or completion of
       * the wrong type throws ClassCastException.
       */
      public Object invoke(Object scope, Object completion) {
         int index = this.caseIndex;
         Unit unit = Unit.INSTANCE;
         CoroutineScope coroutineScope = (CoroutineScope) scope;
         Continuation continuation = (Continuation) completion;
         switch (index) {
            case 0: ((AlternatingSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                    return unit;
            case 1: ((AlternatingSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                    return unit;
            case 2: ((AlternatingSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                    return unit;
            case 3: ((AlternatingSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                    return unit;
            case 4: ((AlternatingSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                    return unit;
            case 5: ((AlternatingSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                    return unit;
            case 6: ((AlternatingSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                    return unit;
            default: ((AlternatingSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                     return unit;
         }
      }

      /**
       * throwOnFailure rethrows when the resume value is a failed Result, so the player is not
       * touched in that case. Example: caseIndex 3 passes the check and calls play, while
       * caseIndex 7 calls pause.
       */
      public Object invokeSuspend(Object result) {
         int index = this.caseIndex;
         Unit unit = Unit.INSTANCE;
         switch (index) {
            case 0: ResultKt.throwOnFailure(result);
                    this.controller.play();
                    return unit;
            case 1: ResultKt.throwOnFailure(result);
                    this.controller.pause();
                    return unit;
            case 2: ResultKt.throwOnFailure(result);
                    this.controller.pause();
                    return unit;
            case 3: ResultKt.throwOnFailure(result);
                    this.controller.play();
                    return unit;
            case 4: ResultKt.throwOnFailure(result);
                    this.controller.pause();
                    return unit;
            case 5: ResultKt.throwOnFailure(result);
                    this.controller.pause();
                    return unit;
            case 6: ResultKt.throwOnFailure(result);
                    this.controller.play();
                    return unit;
            default: ResultKt.throwOnFailure(result);
                     this.controller.pause();
                     return unit;
         }
      }
}

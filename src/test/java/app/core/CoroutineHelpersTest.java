/*
 * Robolectric tests for coroutine helpers. A ChannelFlow subclass whose producer sends 1 to 3 must
 * deliver them in order to a collector run under runBlocking. A TaskEventLoop stub checks task
 * queue order and shutdown on the last released use. A last test checks that RxErrorHandler and
 * CommonUtils share one error handler.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.graphics.RxErrorHandler;
import app.init.SwitchConsumer;
import channels.ChannelFlow;
import channels.ProducerScope;
import exceptions.UndeliveredErrorException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoroutineHelpersTest {
    @Test
    public void channelFlowCollectsWhatItsProducerSends() throws Exception {
        ChannelFlow<Integer> flow = new ChannelFlow<Integer>(EmptyCoroutineContext.INSTANCE, -3, 1) {
            @Override
            public Object collectTo(ProducerScope<? super Integer> scope, Continuation<? super Unit> cont) {
                for (int i = 1; i <= 3; i++) {
                    scope.send(i, cont);
                }
                return Unit.INSTANCE;
            }
        };
        // The collector appends each value to this list, so the assertion checks both values and
        // send order.
        List<Integer> got = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> flow.collect((FlowCollector<Integer>) (value, c) -> {
                    got.add(value);
                    return Unit.INSTANCE;
                }, cont));
        assertEquals(Arrays.asList(1, 2, 3), got);
    }

    /**
     * The stub runs dispatched blocks inline on the calling thread and writes "shutdown" into the
     * same list the tasks write to, so one list shows both task order and shutdown.
     */
    private static TaskEventLoop eventLoop(List<String> ran) {
        return new TaskEventLoop() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                block.run();
            }

            @Override
            public Thread getThread() {
                return Thread.currentThread();
            }

            @Override
            public void shutdown() {
                ran.add("shutdown");
            }
        };
    }

    @Test
    public void eventLoopRunsQueuedTasksInOrderAcrossGrowth() {
        List<String> ran = new ArrayList<>();
        TaskEventLoop loop = eventLoop(ran);
        loop.enqueue(() -> ran.add("a"));
        assertTrue(loop.runNextTask());
        // The queue wraps around its two slots, then grows with "b" and "c" kept in order.
        loop.enqueue(() -> ran.add("b"));
        loop.enqueue(() -> ran.add("c"));
        loop.enqueue(() -> ran.add("d"));
        // The empty body drains the queue, stopping once runNextTask reports false.
        while (loop.runNextTask()) {
        }
        assertEquals(Arrays.asList("a", "b", "c", "d"), ran);
        // With the queue empty runNextTask must report false rather than block.
        assertFalse(loop.runNextTask());
    }

    @Test
    public void eventLoopShutsDownWhenItsLastConfinedUseIsReleased() {
        List<String> ran = new ArrayList<>();
        TaskEventLoop loop = eventLoop(ran);
        // Two increments need two matching decrements; the list stays empty after the first, and
        // shutdown is recorded only when the count drops back after the second.
        loop.incrementUseCount(false);
        loop.incrementUseCount(false);
        loop.decrementUseCount(false);
        assertTrue(ran.isEmpty());
        loop.decrementUseCount(false);
        assertEquals(Arrays.asList("shutdown"), ran);
    }

    @Test
    public void oneGlobalErrorHandlerReceivesUndeliverableErrors() {
        // The app's start sets it through RxErrorHandler; CommonUtils reads the same handler.
        assertSame(SwitchConsumer.LOGGING, CommonUtils.errorHandler);
        List<Throwable> seen = new ArrayList<>();
        RxErrorHandler.setHandler(seen::add);
        // The IOException is expected to reach the handler wrapped in UndeliveredErrorException,
        // while the IllegalStateException below is expected to arrive as the same object.
        CommonUtils.reportError(new IOException("lost"));
        IllegalStateException plain = new IllegalStateException("kept");
        RxErrorHandler.reportError(plain);
        assertTrue(seen.get(0) instanceof UndeliveredErrorException);
        assertTrue(seen.get(0).getCause() instanceof IOException);
        assertSame(plain, seen.get(1));
        // Restores the logging handler so later tests see the shared default again.
        RxErrorHandler.setHandler(SwitchConsumer.LOGGING);
    }
}

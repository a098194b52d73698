/*
 * Exercises the package's reactive primitives one behaviour per test. Success values and errors
 * both go into the same received list, so a single assertion covers either path. Singles are
 * checked for mapping, for a failing or null-returning mapper, and for disposal before a deferred
 * inner source runs. Subjects are checked for replay of the last value and for delivery through a
 * main-looper scheduler. The uninitialised-property helper is checked for its message and trimmed
 * stack trace.
 */
package com.belrorix.adkit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReactiveKitTest {

    /**
     * Both the success and the error callback add here, so errors appear as Throwable entries in
     * arrival order.
     */
    private final List<Object> received = new ArrayList<>();

    @Test
    public void flatMapDeliversTheMappedValue() {
        // 2 * 3 = 6, giving "v6". It is present right after subscribe, so with no scheduler
        // delivery is synchronous.
        ResultSingle.success(2).flatMap(value -> AsyncValues.success("v" + value * 3))
                .subscribe(received::add, received::add);
        assertEquals(List.of("v6"), received);
    }

    @Test
    public void aMapperThatReturnsNullOrThrowsEndsInOnError() {
        ResultSingle.success(1).flatMap(value -> null).subscribe(received::add, received::add);
        IllegalStateException thrown = new IllegalStateException("mapper failed");
        ResultSingle.success(1).flatMap(value -> { throw thrown; }).subscribe(received::add, received::add);
        // A null single from the mapper arrives as a NullPointerException with this message. A
        // thrown exception arrives as the same instance.
        assertEquals("The single returned by the mapper is null", ((NullPointerException) received.get(0)).getMessage());
        assertEquals(thrown, received.get(1));
    }

    @Test
    public void disposingBeforeTheInnerSourceAnswersDeliversNothing() {
        List<Runnable> pending = new ArrayList<>();
        DisposableRef ref = ResultSingle.success(1)
                .flatMap(value -> ResultSingle.success(value + 1).scheduleOn(pending::add))
                .subscribe(received::add, received::add);
        ref.dispose();
        // Running the queued work after dispose must not reach the subscriber.
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
        assertTrue(ref.isDisposed());
        assertTrue(received.isEmpty());
    }

    @Test
    public void aValueSubjectGivesItsLastValueToALateSubscriber() {
        ValueSubject<String> subject = ValueSubject.create();
        subject.emit("first");
        subject.emit("last");
        // A subscriber arriving after two emits receives only the latest value, once.
        subject.asObservable().subscribe(received::add, received::add);
        assertEquals("last", subject.getValue());
        assertEquals(List.of("last"), received);
    }

    @Test
    public void anEventSubjectOnTheMainLooperDeliversOnlyAfterTheLooperRuns() {
        EventSubject<String> subject = EventSubject.create();
        // Emitted before any subscriber, so it is not replayed to the one added next.
        subject.emit("before");
        subject.scheduleOn(new SchedulingProvider().eventScheduler("test")).subscribe(received::add, received::add);
        subject.emit("event");
        // Nothing has arrived yet, because delivery waits for the main looper, which has not run.
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("event"), received);
    }

    @Test
    public void disposableBagDisposesWhatItHolds() {
        EventSubject<String> subject = EventSubject.create();
        DisposableBag bag = new DisposableBag();
        DisposableRef held = subject.subscribe(received::add, received::add);
        bag.add(held);
        bag.dispose();
        // The bag's dispose cut the held subscription, so this emit reaches no one.
        subject.emit("after");
        assertTrue(held.isDisposed());
        assertTrue(received.isEmpty());
    }

    @Test
    public void throwUninitializedNamesThePropertyAndHidesObjectUtilsFrames() {
        try {
            ObjectUtils.throwUninitialized("config");
            fail();
        } catch (UninitializedPropertyException e) {
            assertEquals("lateinit property config has not been initialized", e.getMessage());
            // The top frame belongs to this test class, which shows that ObjectUtils frames were
            // removed from the trace.
            assertEquals(getClass().getName(), e.getStackTrace()[0].getClassName());
        }
    }
}

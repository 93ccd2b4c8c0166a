/*
 * Tests how MultiHandler.createInstanceFactory chooses a way to build a value for a TypeRef. The
 * cases are EnumSet and EnumMap fields, classes with private or argument-taking constructors, and
 * collection interfaces mapped to concrete classes with narrower interfaces matched first.
 * Interfaces and abstract classes must fail. The generic types come from this class's fields, read
 * by reflection. The last test shows that registering creators for those types makes the lookup
 * throw ClassCastException.
 */
package app;

import static org.junit.Assert.*;

import app.multi.MultiHandler;
import factories.MultiFactory;
import instancing.InstanceFactory;
import java.lang.reflect.Type;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import queuecreators.MixedCreator;
import typeref.TypeRef;

@RunWith(RobolectricTestRunner.class)
public class InstanceCreationTest {
    /**
     * These fields are never assigned; field() reads only their declared generic types.
     */
    EnumSet<Thread.State> states;
    EnumMap<Thread.State, String> names;
    Map<String, Integer> byName;
    Map<Integer, String> byId;

    static class Hidden {
        boolean made;

        /**
         * A private no-argument constructor. The test expects made to be true, so this constructor
         * does run.
         */
        private Hidden() {
            made = true;
        }
    }

    static class Sized {
        /**
         * The initializer sets 5, and only a constructor runs it, so a built instance reads 0.
         */
        int size = 5;

        Sized(int size) {
            this.size = size;
        }
    }

    abstract static class Shape {
    }

    private Type field(String name) throws Exception {
        return getClass().getDeclaredField(name).getGenericType();
    }

    private static InstanceFactory of(Type type) {
        // Each factory comes from a handler with an empty creator map, so only the built-in
        // choices apply.
        return new MultiHandler(new HashMap(), 9, new ArrayList()).createInstanceFactory(new TypeRef(type));
    }

    private static Class made(Type type) {
        return of(type).construct().getClass();
    }

    @Test
    public void makesAnInstanceOfEachType() throws Exception {
        ((EnumSet) of(field("states")).construct()).add(Thread.State.NEW);
        ((EnumMap) of(field("names")).construct()).put(Thread.State.NEW, "new");
        assertTrue(((Hidden) of(Hidden.class).construct()).made);
        // no constructor ran
        assertEquals(0, ((Sized) of(Sized.class).construct()).size);
        assertEquals(ArrayDeque.class, made(Queue.class));
        assertEquals(ArrayList.class, made(List.class));
        // The two map fields differ only in their key and value types, yet they get different
        // factory classes. The byId factory builds a LinkedHashMap.
        assertTrue(of(field("byName")) instanceof MixedCreator);
        assertTrue(of(field("byId")) instanceof MultiFactory);
        assertEquals(LinkedHashMap.class, made(field("byId")));
    }

    @Test
    public void narrowerTypesComeFirst() {
        // Each subinterface gets its own class rather than its parent's, for example TreeSet for
        // SortedSet but LinkedHashSet for Set.
        assertEquals(TreeSet.class, made(SortedSet.class));
        assertEquals(LinkedHashSet.class, made(Set.class));
        assertEquals(ConcurrentSkipListMap.class, made(ConcurrentNavigableMap.class));
        assertEquals(ConcurrentHashMap.class, made(ConcurrentMap.class));
        assertEquals(TreeMap.class, made(SortedMap.class));
    }

    @Test
    public void interfacesAndAbstractClassesFail() {
        String[] starts = {"Interfaces can't", "Abstract classes can't"};
        Class[] types = {Runnable.class, Shape.class};
        for (int i = 0; i < 2; i++) {
            Class type = types[i];
            String message = assertThrows(IllegalStateException.class, () -> of(type).construct()).getMessage();
            // Each message must start with its phrase and end with ": " followed by the binary
            // class name.
            assertTrue(message.startsWith(starts[i]) && message.endsWith(": " + type.getName()));
        }
    }

    @Test
    public void registeredTypesThrowClassCastException() throws Exception {
        HashMap creators = new HashMap();
        InstanceFactory creator = HashMap::new;
        // One creator is registered both under the generic byName type and under raw Map. With
        // that, creating either map field throws ClassCastException.
        creators.put(field("byName"), creator);
        creators.put(Map.class, creator);
        MultiHandler handler = new MultiHandler(creators, 9, new ArrayList());
        assertThrows(ClassCastException.class, () -> handler.createInstanceFactory(new TypeRef(field("byName"))));
        assertThrows(ClassCastException.class, () -> handler.createInstanceFactory(new TypeRef(field("byId"))));
    }
}

/*
 * Holds three untyped slots whose meaning depends on how the instance was filled. Each method
 * casts the slots to the types it needs, so an instance must be used only with the methods that
 * match how it was filled. getInstance fills the slots for startup with the application context, a
 * set of provider classes and a map of created results, which discoverProviders and
 * initializeComponent then use. The byte constructor with kind 14 prepares a per-thread value map
 * read by getCurrentValue and written by setCurrentValue. Other uses keep three node queues, an
 * emoji tree for segmentText with hasGlyph, a cached locale list, a listener registry and a
 * settings file saved by saveIfChanged.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Trace;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.mirevel.android.R;

public final class ResourceHolder {
  /**
   * A holder with all three slots null.
   */
  public static final ResourceHolder EMPTY =
      new ResourceHolder(null, null, null);

  /**
   * Volatile, so readers that skip the lock still see the holder completely filled.
   */
  public static volatile ResourceHolder INSTANCE;

  /**
   * Guards creation of INSTANCE.
   */
  public static final Object LOCK = new Object();
  public Object holderA;
  public Object holderB;
  public Object holderC;

  /**
   * Kind 14 prepares the per-thread map and lock used by getCurrentValue and setCurrentValue. Any
   * other kind holds a SaveableValueProviders.
   */
  public ResourceHolder(byte kind) {
    switch (kind) {
      case 14:
        this.holderA = new AtomicReference<>(Graph.emptyThreadMap);
        this.holderB = new Object();
        return;
      default:
        this.holderA = new SaveableValueProviders();
        return;
    }
  }

  public ResourceHolder(Object holderA, Object holderB, Object holderC) {
    this.holderA = holderA;
    this.holderB = holderB;
    this.holderC = holderC;
  }

  public ResourceHolder() {}

  // Each bit of the mask keeps the holder's own part instead of the given one.
  public static ResourceHolder withDefaults(
      ResourceHolder holder, PrimaryValueImpl a, SecondaryValue b, TertiaryValue c, int mask) {
    // Example: mask 5 keeps holderA and holderC from the holder and takes b as the second part.
    PrimaryValue first = (mask & 1) != 0 ? (PrimaryValue) holder.holderA : a;
    SecondaryValue second = (mask & 2) != 0 ? (SecondaryValue) holder.holderB : b;
    TertiaryValue third = (mask & 4) != 0 ? (TertiaryValue) holder.holderC : c;
    return new ResourceHolder(first, second, third);
  }

  public static ResourceHolder getInstance(Context context) {
    // Double-checked: the unlocked check avoids locking once INSTANCE exists, and the second check
    // inside the lock stops two threads that both saw null from creating two holders.
    if (INSTANCE == null) {
      synchronized ((LOCK)) {
        if (INSTANCE == null) {
          ResourceHolder holder = new ResourceHolder();
          holder.holderC = context.getApplicationContext();
          holder.holderB = new HashSet<>();
          holder.holderA = new HashMap<>();
          // All three slots are filled before the holder becomes reachable through INSTANCE.
          VarHandle.storeStoreFence();
          INSTANCE = holder;
        }
      }
    }
    return INSTANCE;
  }

  public void schedule(ActiveNode node, InvalidationKind kind) {
    Slot first = (Slot) this.holderA;
    Slot second = (Slot) this.holderB;
    Slot third = (Slot) this.holderC;
    // The slots hold three queues. Ordinal 0 queues the node in the first and third; ordinal 1
    // queues it in the second and third. Ordinals 2 and 3 put a node that has a parent in the
    // third only, and a parent-less node in the first (for 2) or the second (for 3). Any other
    // ordinal reaches Errors.noWhenBranch.
    int ordinal = kind.ordinal();
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          if (ordinal == 3) {
            if (node.parent != null) {
              third.add(node);
              return;
            }
            second.add(node);
            return;
          }
          Errors.noWhenBranch();
          return;
        }
        if (node.parent != null) {
          third.add(node);
          return;
        }
        first.add(node);
        return;
      }
      second.add(node);
      third.add(node);
      return;
    }
    first.add(node);
    third.add(node);
  }

  public boolean isBlocked(ActiveNode node) {
    // True only when the node has a parent and sits in the first or second queue; a parent-less
    // node is never reported.
    boolean isIndependent = (node.parent == null);
    boolean isQueued =
        (((Dirty) ((Slot) this.holderA).items).contains(node))
            || (((Dirty) ((Slot) this.holderB).items).contains(node));
    return (!isIndependent && isQueued);
  }

  public void discoverProviders(Bundle metadata) {
    HashSet providers = (HashSet) this.holderB;
    // A metadata entry names a provider when its value equals this resource string; the entry's
    // key is the class name.
    String targetProviderName = ((Context) this.holderC).getString(R.string.androidx_startup);
    if (metadata != null) {
      try {
        HashSet resolvedClasses = new HashSet<>();
        for (String key : metadata.keySet()) {
          if (targetProviderName.equals(metadata.getString(key, null))) {
            Class<Initializer> delegate = Initializer.class;
            Class java = Class.forName(key);
            // Classes that are not assignable to Initializer are ignored.
            if (delegate.isAssignableFrom(java)) {
              providers.add(java);
            }
          }
        }
        // Every provider shares one in-progress set, so a cycle that runs across providers is
        // still detected.
        for (Object element : providers) {
          initializeComponent((Class) element, resolvedClasses);
        }
      } catch (ClassNotFoundException e) {
        throw new InitializationException(e);
      }
    }
  }

  /**
   * hashSet holds the classes whose creation is in progress on the current call chain. The map in
   * holderA caches each created result, so a class already in the map is returned from the map
   * without being instantiated again.
   */
  public Object initializeComponent(Class cls, HashSet hashSet) {
    HashMap dependencies = (HashMap) this.holderA;
    boolean tracing = TraceState.isEnabled();
    Object initized;
    try {
      if (tracing) {
        Tracer.begin(cls.getSimpleName());
      }
      // Meeting a class that is already in progress means a dependency cycle. Example: A needs B
      // and B needs A. A and B enter the set, then B's dependency A is found there and the
      // IllegalStateException is thrown, then wrapped in InitializationException by B's catch and
      // again by A's.
      if (hashSet.contains(cls)) {
        String message = "Cannot initialize " + cls.getName() + ". Cycle detected.";
        throw new IllegalStateException(message);
      }
      if (!dependencies.containsKey(cls)) {
        hashSet.add(cls);
        try {
          Initializer component = (Initializer) cls.getDeclaredConstructor().newInstance();
          // Dependencies are created first, depth first, and those already in the map are skipped,
          // so they are ready before create runs.
          List types = component.dependencies();
          if (!types.isEmpty()) {
            for (Object type : types) {
              Class jvmType = (Class) type;
              if (!dependencies.containsKey(jvmType)) {
                initializeComponent(jvmType, hashSet);
              }
            }
          }
          initized = component.create((Context) this.holderC);
          // On success the class leaves the in-progress set and its result is cached for later
          // calls.
          hashSet.remove(cls);
          dependencies.put(cls, initized);
        } catch (Throwable large_local0) {
          throw new InitializationException(large_local0);
        }
      } else {
        initized = dependencies.get(cls);
      }
    } finally {
      // Runs on every exit, including exits by exception.
      Trace.endSection();
    }
    return initized;
  }

  /**
   * The main thread's value lives directly in holderC. Other threads look up their thread id in
   * the map held by the AtomicReference, reading it without taking the lock.
   */
  public Object getCurrentValue() {
    long t = Threads.currentThreadId();
    if (t == MainThread.ID) return this.holderC;
    TransientMap_src_linearProbingPageEntry timeline =
        (TransientMap_src_linearProbingPageEntry)
            ((AtomicReference) this.holderA).get();
    int index = timeline.find(t);
    // A negative index means this thread has no entry, which gives null.
    if (index >= 0) {
      return timeline.values[index];
    }
    return null;
  }

  public Interpolator getInterpolator() {
    return ((Host2) this.holderC).params.interpolator;
  }

  /**
   * Rebuilds the cached Locales only when nothing is cached yet or when the default LocaleList is
   * a different object from the one the cache was built from; the comparison is by reference.
   */
  public Locales getLocales() {
    LocaleList jvmLocales = LocaleList.getDefault();
    Locales cached;
    // Locking on holderC keeps the cached Locales and its source LocaleList updated together as a
    // pair.
    synchronized ((TaggedObject) this.holderC) {
      cached = (Locales) this.holderB;
      if (cached == null || jvmLocales != (LocaleList) this.holderA) {
        int size = jvmLocales.size();
        ArrayList<AppLocale> tmp = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
          tmp.add(new AppLocale(jvmLocales.get(i)));
        }
        Locales locales = new Locales(tmp);
        this.holderA = jvmLocales;
        this.holderB = locales;
        return locales;
      }
    }
    return cached;
  }

  public long getCachedDuration() {
    return ((Host2) this.holderC).params.duration;
  }

  // Bits 0-1 of the flags cache the glyph check: 1 = missing, 2 = present.
  public boolean hasGlyph(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer vp) {
    // The font is asked only when neither cache bit is set. Example: flags 4 with the glyph
    // present become 4 | 2 = 6, and 6 & 3 = 2 returns true; bit 2 keeps its previous value.
    if ((vp.flags & 3) == 0) {
      DefaultGlyphChecker font = (DefaultGlyphChecker) this.holderC;
      MetadataItem metadata = vp.metadata();
      int offset = metadata.fieldOffset(8);
      if (offset != 0) {
        ((ByteBuffer) metadata.buffer).getShort(offset + metadata.position);
      }
      ThreadLocal cache = DefaultGlyphChecker.BUILDER_CACHE;
      if (cache.get() == null) {
        cache.set(new StringBuilder());
      }
      // Each thread reuses its own builder; resetting the length drops the text left from the
      // previous call.
      StringBuilder sb = (StringBuilder) cache.get();
      sb.setLength(0);
      for (int i = start; i < end; i++) {
        sb.append(charSequence.charAt(i));
      }
      boolean hasGlyph = font.paint.hasGlyph(sb.toString());
      int kept = vp.flags & 4;
      vp.flags = hasGlyph ? kept | 2 : kept | 1;
    }
    return (vp.flags & 3) == 2;
  }

  public boolean hasPending() {
    // True when any of the three queues holds an item.
    return (!(
        (((Dirty) ((Slot) this.holderA).items).isEmpty())
            && (((Dirty) ((Slot) this.holderC).items).isEmpty())
            && (((Dirty) ((Slot) this.holderB).items).isEmpty())));
  }

  public boolean isBlockedChain() {
    var observer = ((Observer) this.holderA);
    // True when the observer's current differs from holderC, or when any holder further along the
    // holderB chain reports true; the recursion ends at a null holderB.
    return observer.current != this.holderC
        || (((ResourceHolder) this.holderB) != null
            && (((ResourceHolder) this.holderB).isBlockedChain()));
  }

  // Walker states: 1 = outside an emoji, 2 = inside a candidate sequence; result 3 flushes a match.
  public Object segmentText(
      CharSequence text,
      int start,
      int limit,
      int maxBreaks,
      boolean boundsCheck,
      EmojiProcessCallback c) {
    // A fresh walker starts outside any candidate, at the tree root.
    Emoji tree = ((EmojiTree) this.holderB).root;
    Walker walker = new Walker();
    walker.state = 1;
    walker.root = tree;
    walker.current = tree;
    VarHandle.storeStoreFence();
    // The first code point is read before start is compared with limit, so start must be a valid
    // index into text.
    int currentCodePoint = Character.codePointAt(text, start);
    boolean keepGoing = true;
    int countedBreaks = 0;
    outer:
    while (true) {
      int segmentStart = start;
      // The inner scan stops at limit, after maxBreaks handled matches, or once the callback
      // returns false.
      while (start < limit && countedBreaks < maxBreaks && keepGoing) {
        Emoji updatedEmoji = (Emoji) walker.current.children.get(currentCodePoint);
        int result;
        if (walker.state != 2) {
          if (updatedEmoji == null) {
            walker.reset();
            result = 1;
          } else {
            walker.state = 2;
            walker.current = updatedEmoji;
            walker.count = 1;
            result = 2;
          }
        } else if (updatedEmoji != null) {
          walker.current = updatedEmoji;
          walker.count++;
          result = 2;
        } else if (currentCodePoint == 65038) {
          walker.reset();
          result = 1;
        } else if (currentCodePoint != 65039) {
          // A code point with no child ends the candidate. A node with a segment is flushed when
          // more than one code point matched, or after a single code point only if
          // prefersEmojiStyle holds; in every other case the walker resets.
          Emoji node = walker.current;
          if (node.segment != null) {
            if (walker.count == 1) {
              if (!walker.prefersEmojiStyle()) {
                walker.reset();
                result = 1;
              } else {
                walker.flushNode = walker.current;
                walker.reset();
                result = 3;
              }
            } else {
              walker.flushNode = node;
              walker.reset();
              result = 3;
            }
          } else {
            walker.reset();
            result = 1;
          }
        } else {
          result = 2;
        }
        walker.lastCodePoint = currentCodePoint;
        // Result 2 moves past the current code point. Result 1 restarts one code point after
        // segmentStart, so a failed candidate is scanned again from its second code point. Result
        // 3 leaves start at the first unmatched code point, which begins the next segment.
        if (result != 1) {
          if (result != 2) {
            if (result != 3) {
              continue;
            }
            // Without boundsCheck, a match that the font can already draw is passed over without
            // calling the callback.
            if (!boundsCheck && hasGlyph(text, segmentStart, start, walker.flushNode.segment)) {
              continue outer;
            }
            // The callback's return value decides whether scanning continues.
            keepGoing = c.handle(text, segmentStart, start, walker.flushNode.segment);
            countedBreaks++;
            continue outer;
          }
          start = Character.charCount(currentCodePoint) + start;
          if (start < limit) {
            currentCodePoint = Character.codePointAt(text, start);
          }
          continue;
        }
        start = Character.charCount(Character.codePointAt(text, segmentStart)) + segmentStart;
        if (start < limit) {
          currentCodePoint = Character.codePointAt(text, start);
        }
        continue outer;
      }
      // A candidate still open at the end is handled under the same rules as a flush inside the
      // loop, including the maxBreaks, keepGoing and glyph checks.
      if (walker.state == 2
          && walker.current.segment != null
          && (walker.count > 1 || walker.prefersEmojiStyle())
          && countedBreaks < maxBreaks
          && keepGoing
          && (boundsCheck || !hasGlyph(text, segmentStart, start, walker.current.segment))) {
        c.handle(text, segmentStart, start, walker.current.segment);
      }
      return c.result();
    }
  }

  /**
   * The main thread writes holderC without locking. Other threads lock holderB, then either
   * overwrite their existing entry in place or store the map that with returns for the new thread
   * id.
   */
  public void setCurrentValue(Object value) {
    long t = Threads.currentThreadId();
    if (t == MainThread.ID) {
      this.holderC = value;
      return;
    }
    synchronized ((this.holderB)) {
      TransientMap_src_linearProbingPageEntry timeline =
          (TransientMap_src_linearProbingPageEntry)
              ((AtomicReference) this.holderA).get();
      final int i = timeline.find(t);
      if (i >= 0) {
        timeline.values[(i)] = value;
        return;
      }
      ((AtomicReference) this.holderA).set(timeline.with(t, value));
    }
  }

  /**
   * These setters write the same params that getInterpolator and getCachedDuration read back.
   */
  public void setStyle(Interpolator a) {
    ((Host2) this.holderC).params.interpolator = a;
  }

  public void setTypeface(FontFace a) {
    ((Host2) this.holderC).params.typeface = a;
  }

  public void setDecoration(Decoration b) {
    ((Host2) this.holderC).params.decoration = b;
  }

  public void setDuration(long d) {
    ((Host2) this.holderC).params.duration = d;
  }

  /**
   * Removes the action in holderC from the list stored under the key in holderB; the list is
   * written back only while it is still non-empty.
   */
  public void removeListener() {
    SaveableValueProviders listeners = (SaveableValueProviders) this.holderA;
    String key = (String) this.holderB;
    List callbacks = (List) listeners.get(key);
    if (callbacks != null) {
      callbacks.remove((Action) this.holderC);
    }
    if (callbacks != null && !callbacks.isEmpty())
      listeners.set(key, callbacks);
  }

  /**
   * Synchronized, so updates apply one at a time. An update equal to the current value writes
   * nothing. Otherwise the JSON, indented by two, is written to a .tmp sibling that is then
   * renamed onto the target file, and the store is updated last.
   */
  public synchronized void saveIfChanged(Function1 argument) {
    try {
      AccountSettings updated =
          (AccountSettings) argument.invoke(((StateStore) this.holderB).getValue());
      if (CoroutineUtils.areEqual(updated, ((StateStore) this.holderB).getValue())) {
        return;
      }
      File tmp = new File(((File) this.holderA).getPath() + ".tmp");
      String json = AccountConfigJson.configToJson(updated).toString(2);
      FileIo.writeText(tmp, json);
      tmp.renameTo((File) this.holderA);
      StateStore state = (StateStore) this.holderB;
      state.update(null, updated);
    } catch (Throwable thrown) {
      // Any failure, checked or unchecked, propagates as the same throwable without wrapping.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Stores string values in a JSON file, grouped into sections. Each access reads the whole file,
 * and each write saves to a temporary file that is then renamed over the original. getString and
 * putString pass values through the overridable decrypt and encrypt hooks, and a failed read or
 * decrypt falls back to an empty object or an empty string. The class also walks a tree of
 * SourceInfoGroup nodes and records entries along the path to a given child. The JSON methods and
 * the static removeGroup all lock on the store instance, so they share one lock.
 */
package unnamed;

import java.io.File;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

@SuppressWarnings("all")


/**
 * Jednoduché úložiště klíč–hodnota v souboru JSON
 */
public abstract class PreferenceStore  {

    /** Podle druhu soubor úložiště, seznam záznamů nebo prostý objekt */
    public Object data;

    /**
     * Kind 2 stores a plain Object in data; any other kind stores an empty ArrayList, which
     * addEntry later appends to.
     */
    public PreferenceStore(byte kind) {
        switch (kind) {
            case 2:
                data = new Object();
                return;
            default:
                data = new ArrayList<>();
                return;
        }
    }

    /**
     * Leaves data null; the JSON methods cast data to File, so data must be set before any of them
     * runs.
     */
    public PreferenceStore() {}

    /**
     * Odstraní celou skupinu <code>group</code>, pokud v úložišti existuje
     */
    public static void removeGroup(PreferenceStore store, String group) {
        // Holding the store lock across read, remove and write keeps other store calls from
        // interleaving; if the group is missing, nothing is written.
        synchronized (store) {
            JSONObject json = store.readJson();
            if (json.has(group)) {
                json.remove(group);
                store.writeJson(json);
                return;
            }
        }
    }

    /**
     * Hledá cestu k <code>target</code> ve stromu skupin a zapisuje její záznamy
     */
    public boolean collectPath(int index, SourceInfoGroup group, Object target) {
        // A group with no children is recorded with the caller's index. Otherwise its children are
        // scanned in order: a leaf matches only by identity, a nested group is searched
        // recursively, and any other child type is reported and ends the search with false.
        ArrayList children = group.children;
        if (children == null) {
            addEntry(index, group, null);
            return true;
        }
        int size = children.size();
        for (int i = 0; i < size; i++) {
            Object child = children.get(i);
            if (child instanceof SourceInfoLeaf) {
                if (child == target) {
                    addEntry(0, group, child);
                    return true;
                }
            } else {
                if (!(child instanceof SourceInfoGroup)) {
                    ErrorReporter.report(child, "Unexpected child source info ");
                    return false;
                }
                // On a hit further down, entries are appended as the recursion unwinds, so the
                // list runs from the innermost group outward.
                if (collectPath(index, (SourceInfoGroup) child, target)) {
                    addEntry(0, group, child);
                    return true;
                }
            }
        }
        return false;
    }

    public void addEntry(int index, SourceInfoGroup group, Object child) {
        SourceInfoEntry entry = new SourceInfoEntry(index, null, null);
        ((ArrayList) data).add(entry);
    }

    public void addIfMarker(int index, Object value, SourceInfoGroup group, Object child) {
        // Records an entry only when value equals the DEFAULT marker; any other value is ignored.
        if (!RuntimeUtils.areEqual(value, SourceInfoMarkers.DEFAULT)) {
            return;
        }
        addEntry(index, group, null);
    }

    public synchronized JSONObject readJson() {
        JSONObject json;
        try {
            // A missing, unreadable or malformed file yields an empty object instead of an
            // exception.
            json = new JSONObject(FileIo.readText((File) data));
        } catch (Exception e) {
            json = new JSONObject();
        }
        return json;
    }

    public synchronized void writeJson(JSONObject json) {
        // The temporary file sits next to the target with .tmp appended; for example, prefs.json
        // is written as prefs.json.tmp and then renamed.
        File tmp = new File(((File) data).getPath() + ".tmp");
        FileIo.writeText(tmp, json.toString());
        tmp.renameTo((File) data);
    }

    /**
     * Vrátí uložený řetězec. Chybějící nebo nedešifrovatelný klíč vrací prázdný řetězec
     */
    public synchronized String getString(String group, String key) {
        JSONObject section = readJson().optJSONObject(group);
        // org.json's optString returns an empty string for a missing key, so a missing group and a
        // missing key both end up returning empty.
        String stored = section != null ? section.optString(key) : null;
        if (stored == null) {
            stored = "";
        }
        if (stored.length() == 0) {
            return "";
        }
        // Any decryption failure is caught and returned as empty, which callers cannot tell apart
        // from a missing value.
        try {
            return decrypt(stored);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Uloží řetězec pod klíčem <code>key</code> skupiny <code>group</code>. Prázdná hodnota klíč odstraní
     */
    public synchronized void putString(String group, String key, String value) {
        try {
            JSONObject json = readJson();
            JSONObject section = json.optJSONObject(group);
            if (section == null) {
                section = new JSONObject();
                json.put(group, section);
            }
            // An empty value deletes the key but keeps its group, even if the group is left empty;
            // a null value throws, and the exception is rethrown below.
            if ((value).length() == 0) {
                section.remove(key);
            } else {
                section.put(key, encrypt(value));
            }
            writeJson(json);
        } catch (Throwable thrown) {
            // Passes the original throwable on unchanged, checked exceptions included, without
            // wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Zašifruje hodnotu (výchozí implementace ji vrací beze změny)
     */
    public String encrypt(String plain)
    throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return plain;
    }

    /**
     * Dešifruje hodnotu (výchozí implementace ji vrací beze změny)
     */
    public String decrypt(String cipher)
    throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return cipher;
    }

    public void attach(MessageSink sink) {}

    public void detach() {}

    public UnaryFunction createListener(MessageSink sink) { return null; }

    public void onEvent(EventSource source) {}

    public void flush() {}

    /** Předá kontrolovanou výjimku dál, aniž by ji bylo nutné deklarovat */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}

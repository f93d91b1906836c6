/*
 * Converts between a JSON settings document and AccountSettings with its list of AccountProfile
 * entries. parseConfig reads each top-level setting with a fallback default, checks string choices
 * against the constant lists, and turns every object in "accounts" into a profile with its codecs,
 * dial rules and NAT options. configToJson writes the same keys back out. The two methods share
 * only the constant lists and the key names, so a key renamed in one must be renamed in the other
 * for a document written by configToJson to read back with the same values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AccountConfigJson {

    /**
     * Allowed values for an account's "transport" and for the NAT "turn_transport"; parseConfig
     * replaces any other string with "udp".
     */
    public static final List TRANSPORTS = Graph.listOf(new String[]{"udp", "tcp", "tls"});
    /**
     * Allowed "srtp" values; an unknown mode such as "required" falls back to "disabled".
     */
    public static final List SRTP_MODES = Graph.listOf(new String[]{"disabled", "optional", "mandatory"});
    /**
     * Allowed "password_backend" values; parseConfig turns anything else into "keyring".
     */
    public static final List PASSWORD_BACKENDS = Graph.listOf(new String[]{"keyring", "file"});
    /**
     * Default codec list, in this order, given to an account whose JSON has no "codecs" array;
     * each entry starts enabled.
     */
    public static final List CODECS = Graph.listOf(new String[]{"opus/48000/2", "G722/16000/1", "PCMA/8000/1", "PCMU/8000/1"});

    /**
     * Missing keys do not throw, because every read uses an opt accessor with a default; absent or
     * wrong-typed sections fall back to defaults rather than failing.
     */
    public static final AccountSettings parseConfig(JSONObject json) {
        String validBackend = null;
        JSONArray accountsArray = json.optJSONArray("accounts");

        // A backend is kept only when it is in PASSWORD_BACKENDS, so "file" survives and "vault"
        // becomes "keyring"; the null check that follows supplies that fallback.
        String backend = json.optString("password_backend", "keyring");
        if (PASSWORD_BACKENDS.contains(backend)) {
            validBackend = backend;
        }
        if (validBackend == null) {
            validBackend = "keyring";
        }
        String passwordBackend = validBackend;
        String defaultAccount = json.optString("default_account", "");
        boolean runInBackground = json.optBoolean("run_in_background", true);
        boolean autostart = json.optBoolean("autostart", false);
        // Defaults are 1000 history entries, 0 days of age limit and log level 3; the three levels
        // are read as doubles defaulting to 1.0 and narrowed to float.
        int historyMaxEntries = json.optInt("history_max_entries", 1000);
        int historyMaxDays = json.optInt("history_max_days", 0);
        int logLevel = json.optInt("log_level", 3);
        String ringtoneUri = json.optString("ringtone_uri", "");
        float speakerLevel = (float) json.optDouble("speaker_level", 1.0d);
        float micLevel = (float) json.optDouble("mic_level", 1.0d);
        float ringLevel = (float) json.optDouble("ring_level", 1.0d);
        // A missing "accounts" array gives zero iterations, so accountsArray is never dereferenced
        // while null.
        int accountsLength = accountsArray != null ? accountsArray.length() : 0;
        IntRange accountIndices = EngineStateKt.until(0, accountsLength);
        List<AccountProfile> accountConfigs = new ArrayList();
        Iterator accountIterator = accountIndices.iterator();
        while (true) {
            // The range's iterator is cast to IntRangeIterator and its hasNext field is read
            // directly; the loop walks indices 0 through accountsLength - 1.
            IntRangeIterator indexIterator = (IntRangeIterator) accountIterator;
            if (!indexIterator.hasNext) {
                break;
            }
            int accountIndex = indexIterator.nextInt();
            // optJSONObject returns null for an entry that is not an object, such as a string or
            // number; such entries are skipped and the rest of the array is still read.
            JSONObject accountJson = accountsArray.optJSONObject(accountIndex);
            AccountProfile accountConfig = null;
            if (accountJson != null) {
                // A fresh UUID is made for every account object but is used only when the entry's
                // "id" is missing or empty; removing the dashes leaves 32 hex characters.
                String random = UUID.randomUUID().toString();
                String generatedId = StringUtils.replaceAll(random, "-", "");
                List codecIds = CODECS;
                // Starts from the defaults, four CodecSetting entries all enabled; these are
                // replaced wholesale below when the account has its own "codecs" array.
                ArrayList codecs = new ArrayList(Iterables.sizeOf(codecIds));
                for (String codecId : (Iterable<String>) codecIds) {
                    codecs.add(new CodecSetting(codecId, true));
                }
                JSONArray codecsArray = accountJson.optJSONArray("codecs");
                JSONObject dialRulesJson = accountJson.optJSONObject("dial_rules");
                // A missing or non-object "dial_rules" becomes an empty object so the later reads
                // return empty strings without null checks; "nat" is handled the same way below.
                if (dialRulesJson == null) {
                    dialRulesJson = new JSONObject();
                }
                JSONObject rulesJson = dialRulesJson;
                JSONObject natObject = accountJson.optJSONObject("nat");
                if (natObject == null) {
                    natObject = new JSONObject();
                }
                JSONObject natJson = natObject;
                // optString without a default yields an empty string for a missing key, which
                // triggers the generated id.
                String id = accountJson.optString("id");
                if (id.length() == 0) {
                    id = generatedId;
                }
                String name = accountJson.optString("name");
                boolean enabled = accountJson.optBoolean("enabled", true);
                String username = accountJson.optString("username");
                String authUsername = accountJson.optString("auth_username");
                String domain = accountJson.optString("domain");
                String displayName = accountJson.optString("display_name");
                String proxy = accountJson.optString("proxy");
                // Same validate-then-fallback pattern as the password backend: "tcp" is kept,
                // while "sip" or a missing key gives "udp".
                String transportValue = accountJson.optString("transport", "udp");
                String validTransport = null;
                if (TRANSPORTS.contains(transportValue)) {
                    validTransport = transportValue;
                }
                if (validTransport == null) {
                    validTransport = "udp";
                }
                String transport = validTransport;
                String srtpValue = accountJson.optString("srtp", "disabled");
                String validSrtp = null;
                if (SRTP_MODES.contains(srtpValue)) {
                    validSrtp = srtpValue;
                }
                if (validSrtp == null) {
                    validSrtp = "disabled";
                }
                String finalSrtp = validSrtp;
                boolean register = accountJson.optBoolean("register", true);
                // A present "codecs" array replaces the defaults entirely, even when empty, so
                // "codecs": [] leaves the account with no codecs; codec ids are not checked
                // against CODECS, and non-object entries are dropped.
                if (codecsArray != null) {
                    IntRange codecIndices = EngineStateKt.until(0, codecsArray.length());
                    codecs = new ArrayList();
                    Iterator codecIterator = codecIndices.iterator();
                    while (true) {
                        IntRangeIterator codecIndexIterator = (IntRangeIterator) codecIterator;
                        if (!codecIndexIterator.hasNext) {
                            break;
                        }
                        JSONObject codecJson = codecsArray.optJSONObject(codecIndexIterator.nextInt());
                        CodecSetting codecSetting = null;
                        if (codecJson != null) {
                            String codecId = codecJson.optString("id");
                            // A codec entry without "enabled" counts as enabled.
                            codecSetting = new CodecSetting(codecId, codecJson.optBoolean("enabled", true));
                        }
                        if (codecSetting != null) {
                            codecs.add(codecSetting);
                        }
                    }
                }
                String prefix = rulesJson.optString("prefix");
                String plusReplacement = rulesJson.optString("plus_replacement");
                DialRules dialRules = new DialRules();
                dialRules.prefix = prefix;
                dialRules.plusReplacement = plusReplacement;
                // NAT flags default to false and server strings to empty when their keys are
                // absent; turn_transport is validated against TRANSPORTS, with "udp" as the
                // fallback.
                boolean stunEnabled = natJson.optBoolean("stun_enabled");
                String stunServer = natJson.optString("stun_server");
                boolean iceEnabled = natJson.optBoolean("ice_enabled");
                boolean turnEnabled = natJson.optBoolean("turn_enabled");
                String turnServer = natJson.optString("turn_server");
                String turnTransportValue = natJson.optString("turn_transport", "udp");
                String validTurnTransport = null;
                if (TRANSPORTS.contains(turnTransportValue)) {
                    validTurnTransport = turnTransportValue;
                }
                if (validTurnTransport == null) {
                    validTurnTransport = "udp";
                }
                String turnUsername = natJson.optString("turn_username");
                AccountOptions accountOptions = new AccountOptions(
                        stunEnabled,
                        stunServer,
                        iceEnabled,
                        turnEnabled,
                        turnServer,
                        validTurnTransport,
                        turnUsername
                );
                // Argument order must match the AccountProfile constructor; transport and srtp
                // here are the validated values, not the raw JSON strings.
                AccountProfile accountConfig2 = new AccountProfile(id, name, enabled, username, authUsername, domain, displayName, proxy, transport, finalSrtp, register, codecs, dialRules, accountOptions);
                accountConfig = accountConfig2;
            }
            // accountConfig is null only for skipped non-object entries, so accountConfigs keeps
            // the relative order of the valid ones.
            if (accountConfig != null) {
                accountConfigs.add(accountConfig);
            }
        }
        return new AccountSettings(
                passwordBackend,
                defaultAccount,
                runInBackground,
                autostart,
                historyMaxEntries,
                historyMaxDays,
                logLevel,
                ringtoneUri,
                speakerLevel,
                micLevel,
                ringLevel,
                accountConfigs
        );
    }


    /**
     * Builds the inverse of parseConfig with the same key names; JSONObject.put returns the object
     * it was called on, so each chain fills one object. The float levels are widened to double,
     * which narrows back to the same float when parsed. Values are written as stored, without
     * rechecking them against the constant lists.
     */
    public static final JSONObject configToJson(AccountSettings accountSettings) throws JSONException {
        JSONObject settingsJson = new JSONObject().put("password_backend", accountSettings.passwordBackend).put("default_account", accountSettings.defaultAccount).put("run_in_background", accountSettings.runInBackground).put("autostart", accountSettings.autostart).put("history_max_entries", accountSettings.historyMaxEntries).put("history_max_days", accountSettings.historyMaxDays).put("log_level", accountSettings.logLevel).put("ringtone_uri", accountSettings.ringtoneUri).put("speaker_level", (double) accountSettings.speakerLevel).put("mic_level", (double) accountSettings.micLevel).put("ring_level", (double) accountSettings.ringLevel);
        Iterable accounts = accountSettings.accounts;
        ArrayList accountJsons = new ArrayList(Iterables.sizeOf(accounts));
        for (Object item : accounts) {
            AccountProfile account = (AccountProfile) item;
            DialRules rules = account.dialRules;
            AccountOptions nat = account.nat;
            // Per account the scalar fields come first, then "codecs" as an array of id/enabled
            // objects, then "dial_rules" and "nat" as nested objects.
            JSONObject accountJson = new JSONObject().put("id", account.id).put("name", account.name).put("enabled", account.enabled).put("username", account.username).put("auth_username", account.authUsername).put("domain", account.domain).put("display_name", account.displayName).put("proxy", account.proxy).put("transport", account.transport).put("srtp", account.srtpMode).put("register", account.register);
            Iterable codecs = account.codecs;
            ArrayList codecJsons = new ArrayList(Iterables.sizeOf(codecs));
            for (Object codecItem : codecs) {
                CodecSetting codec = (CodecSetting) codecItem;
                codecJsons.add(new JSONObject().put("id", codec.id).put("enabled", codec.enabled));
            }
            // withCodecs, withDialRules and fullAccountJson all refer to the same accountJson
            // instance, since put returns its receiver.
            JSONObject withCodecs = accountJson.put("codecs", new JSONArray(codecJsons));
            JSONObject withDialRules = withCodecs.put("dial_rules", new JSONObject().put("prefix", rules.prefix).put("plus_replacement", rules.plusReplacement));
            JSONObject fullAccountJson = withDialRules.put("nat", new JSONObject().put("stun_enabled", nat.stunEnabled).put("stun_server", nat.stunServer).put("ice_enabled", nat.iceEnabled).put("turn_enabled", nat.turnEnabled).put("turn_server", nat.turnServer).put("turn_transport", nat.turnTransport).put("turn_username", nat.turnUsername));
            accountJsons.add(fullAccountJson);
        }
        // The accounts array is attached last, after every account has been converted; its order
        // matches accountSettings.accounts.
        JSONObject put = settingsJson.put("accounts", new JSONArray(accountJsons));
        return put;
    }

}

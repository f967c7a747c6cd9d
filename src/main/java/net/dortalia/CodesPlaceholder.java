/*
 * Exposes CodeStore values as PlaceholderAPI placeholders under the identifier codes, so a
 * placeholder's parameter names a code and one of its stored fields.
 */
package net.dortalia;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import net.dortalia.config.CodeStore;

import org.bukkit.OfflinePlayer;

public class CodesPlaceholder extends PlaceholderExpansion {
    public boolean canRegister() {
        return true;
    }

    public String getAuthor() {
        return "codesmaker"; //add the Author here
    }

    public String getIdentifier() {
        return "codes"; //change the prefix here
    }

    public String getVersion() {
        return "1.0.0";
    }

    public String onRequest(OfflinePlayer player, String params) {

        //params look like <code>_<field>
        String[] cutholder = params.split("_");

        // The two parts are joined as a config path: testcode_uses reads testcode.uses, giving 3
        // with the defaults, and a missing path gives null.
        if(CodeStore.get().contains(cutholder[0] + "." + cutholder[1])) {
            return CodeStore.get().get(cutholder[0] + "." + cutholder[1]).toString();
        }
        return null;
    }
}

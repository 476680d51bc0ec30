package com.zerog.ia.api.pub;

import com.zerog.ia.installer.Installer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What a panel may ask of the running installer: its variables.
 */
public class CustomCodePanelProxy {

    private static final Pattern VARIABLE = Pattern.compile("\\$([^$]+)\\$");
    private final Installer installer;

    public CustomCodePanelProxy(Installer installer) {
        this.installer = installer;
    }

    /** Replaces each $NAME$ with the installer variable NAME, or with nothing when it is unset. */
    public String substitute(String text) {
        Matcher matcher = VARIABLE.matcher(text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String value = installer.getVariable(matcher.group(1));
            matcher.appendReplacement(result, Matcher.quoteReplacement(value == null ? "" : value));
        }
        return matcher.appendTail(result).toString();
    }

    /** Sets the variable that name refers to, with or without its dollar signs. */
    public void setVariable(String name, String value) {
        installer.setVariable(name.replace("$", ""), value);
    }
}

/*
 * The post-uninstall task: a sequence task bound to phase 6, the last of the project's six
 * sequences.
 */
package com.zerog.ia.designer.customizers;

import com.zerog.ia.designer.DesignerHost;
import com.zerog.ia.designer.gui.zgbutton.ZGTaskButton;

public class TPostUninstaller extends TSequence {

    public TPostUninstaller(ZGTaskButton taskButton, DesignerHost designerHost) {
        super(taskButton, designerHost, 6);
    }
}

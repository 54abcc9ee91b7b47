/*
 * Groups a work name with the list of WorksItem entries under it. The constructor and
 * setWorksItemsList keep the caller's list reference itself, so later changes to that list show
 * through getWorksItemsList, and the no-argument constructor leaves the list null.
 */
package com.dratemex.im.model;

import java.io.Serializable;
import java.util.List;

public class NurseWorkItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String worksName;

    private List<WorksItem> worksItemsList;

    public NurseWorkItem() {
        super();
    }

    public NurseWorkItem(String worksName, List<WorksItem> worksItemsList) {
        super();
        this.worksName = worksName;
        this.worksItemsList = worksItemsList;
    }

    public String getWorksName() {
        return worksName;
    }

    public void setWorksName(String worksName) {
        this.worksName = worksName;
    }

    public List<WorksItem> getWorksItemsList() {
        return worksItemsList;
    }

    public void setWorksItemsList(List<WorksItem> worksItemsList) {
        this.worksItemsList = worksItemsList;
    }
}

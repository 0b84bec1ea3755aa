/*
 * An ObjectBox entity holding a string key, a long time and a boolean flag, with plain getters and
 * setters over public fields.
 */
package com.evdenia.dtos.entity;

import io.objectbox.annotation.Entity;

@Entity
public class UpdateLogEntity {
    public long id;
    public String updateKey;
    /**
     * These fields are primitives, so an object whose values were never set stores 0 and false
     * rather than null.
     */
    public long updateTime;
    public boolean updateFlag;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUpdateKey() {
        return updateKey;
    }

    public void setUpdateKey(String updateKey) {
        this.updateKey = updateKey;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(boolean updateFlag) {
        this.updateFlag = updateFlag;
    }
}

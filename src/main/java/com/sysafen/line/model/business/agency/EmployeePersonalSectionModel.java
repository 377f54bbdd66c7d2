package com.sysafen.line.model.business.agency;

import com.sysafen.line.model.business.EmployeeListModel;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Passes the given bean straight to the SectionEntity constructor and adds nothing else.
 */
public class EmployeePersonalSectionModel extends SectionEntity<EmployeeListModel> {
    public EmployeePersonalSectionModel(EmployeeListModel bean) {
        super(bean);
    }
}

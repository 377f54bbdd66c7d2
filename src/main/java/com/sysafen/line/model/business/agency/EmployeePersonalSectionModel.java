package com.sysafen.line.model.business.agency;

import com.sysafen.line.model.business.EmployeeListModel;

import x6.d_2;

/**
 * Passes the given bean straight to the d_2 constructor and adds nothing else.
 */
public class EmployeePersonalSectionModel extends d_2<EmployeeListModel> {
    public EmployeePersonalSectionModel(EmployeeListModel bean) {
        super(bean);
    }
}

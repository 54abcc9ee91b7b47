package com.dratemex.mobileoa.model;

/**
 * 联系人基本信息，under the name this package's ComminucateContact uses: the one
 * {@link com.dratemex.model.User}.
 */
public class User extends com.dratemex.model.User {
    private static final long serialVersionUID = 1L;
}

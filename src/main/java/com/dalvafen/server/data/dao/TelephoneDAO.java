/*
 * Telephone data access with only the generic find, persist and merge operations.
 */
package com.dalvafen.server.data.dao;

import com.dalvafen.server.data.model.payment.Telephone;

public interface TelephoneDAO extends BaseDAO<Telephone, Long> {
}

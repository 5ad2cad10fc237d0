/*
 * Telephone DAO relying entirely on the generic base implementation for Telephone with Long keys.
 */
package com.dalvafen.server.data.dao.impl;

import com.dalvafen.server.data.dao.TelephoneDAO;
import com.dalvafen.server.data.model.payment.Telephone;

import org.springframework.stereotype.Repository;

@Repository
public class TelephoneDAOImpl extends BaseDAOImpl<Telephone, Long> implements TelephoneDAO {
}

#!/usr/bin/env python3
"""Stand-in for the app's REST API, the payment plugin's API and the user-flow web socket.

The real servers can't be had. This one keeps its state in memory, seeded from seed.json beside
it, and changes it as the calls ask. Start: python3 stubs/server/api_server.py [--port N]
(default: the GLAMERA_API_PORT environment variable, else 8787). The app reaches it at
http://127.0.0.1:<port>/api/ and ws://127.0.0.1:<port>/user-flow. Verification codes "sent by
SMS" are written to this server's log (standard error). Image addresses in the answers point at
/img/<name>.png here: a plain solid-colour placeholder each.

Paths under /control/ are for tests only (the app calls none of them):
  /control/checkout/<id>/approve, /control/checkout/<id>/decline  a HyperPay checkout's outcome
      (<id> may be "latest"); every checkout is declined until a test approves it
  /control/checkouts                the checkout ids, the latest last
  /control/sms/<mobile number>      the last code "sent" to that number
  /control/state/<key>              a part of the state (tokens, contacts, events, bookings, users...)
  /control/reset                    back to the seed
"""
import argparse, base64, copy, hashlib, json, os, random, secrets, socket, struct, sys, threading
from datetime import date, datetime, timedelta
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
LOCK = threading.RLock()
S = {}          # the state
ROUTES = {}     # lower-case path (no leading slash) -> handler(body, ctx) -> dict
PLUGIN_STATE = {}  # what the plugin's module put in S at start (kept by /control/reset)


def log(msg):
    print(datetime.now().strftime('%H:%M:%S'), msg, file=sys.stderr, flush=True)


def route(*paths, prefix='api/'):
    """Registers a handler for the app's API paths (under /api/) or, with another prefix, others."""
    def deco(fn):
        for p in paths:
            ROUTES[(prefix + p).lower().rstrip('/')] = fn
        return fn
    return deco


def g(body, *names, default=None):
    """Reads a request field whatever the case of its name (the app's requests vary)."""
    if isinstance(body, dict):
        low = {k.lower(): v for k, v in body.items()}
        for n in names:
            if n.lower() in low and low[n.lower()] is not None:
                return low[n.lower()]
    return default


def ok(**payload):
    return dict(State=100, Message='Success', **payload)


def fail(message, state=101):
    return dict(State=state, Message=message)


def as_int(v, default=0):
    try:
        return int(v)
    except (TypeError, ValueError):
        return default


class Ctx:
    def __init__(self, headers):
        self.headers = headers
        auth = (headers.get('Authorization') or '').strip()
        self.token = (auth[7:] if auth.startswith('Bearer ') else auth) or None
        self.user = next((u for u in S['users'] if u.get('Token') == self.token), None) if self.token else None

    def client_id(self, body=None):
        """The signed-in user's client id; without a token, the one the body names."""
        if self.user:
            return self.user['ClientId']
        return as_int(g(body, 'ClientId'), 0) or as_int(self.headers.get('clientId'), 0)


def load_state():
    with open(os.path.join(HERE, 'seed.json'), encoding='utf-8') as f:
        seed = json.load(f)
    S.clear()
    S.update(seed)
    S.setdefault('users', [])
    S.setdefault('codes', {})
    S.setdefault('bookings', [])
    S.setdefault('favourites', {})
    S.setdefault('addresses', [])
    S.setdefault('tokens', [])
    S.setdefault('contacts', [])
    S.setdefault('events', [])
    S.setdefault('checkouts', {})
    S.setdefault('notifications', [])
    S.setdefault('favourite_services', {})
    S['pending'] = {}      # mobile number -> what addorget sent
    S['verified'] = set()  # mobile numbers whose code was checked
    S['uploads'] = {}
    S['viewed'] = {}       # client id -> provider ids, the latest last
    S['next_id'] = 1000


def next_id():
    S['next_id'] += 1
    return S['next_id']


# ---------------------------------------------------------------------------------------------
# Look-ups and shapes (field names as the app's Gson models spell them)

DAY_NAMES = ['Sunday', 'Monday', 'Tuesday', 'Wednesday', 'Thursday', 'Friday', 'Saturday']
STATUS_DESC = {0: 'Unconfirmed', 1: 'Confirmed', 20: 'Confirmed', 6: 'Awaiting payment', 3: 'Completed',
               5: 'No show', -1: 'Cancelled'}
CURRENCY_IDS = {'EGP': 1, 'SAR': 2}
SLOT_MINUTES = 30


def by_id(items, ident, key='Id'):
    return next((x for x in items if x.get(key) == ident), None)


def provider(pid):
    return by_id(S['providers'], as_int(pid))


def country_of_request(ctx):
    return as_int(ctx.headers.get('CountryId'), 0)


def sunday_index(d):
    return (d.weekday() + 1) % 7           # 0 = Sunday .. 6 = Saturday, as the app counts


def parse_day(text):
    text = str(text or '')[:10]
    try:
        return datetime.strptime(text, '%Y-%m-%d').date()
    except ValueError:
        return None


def parse_time(text):
    text = str(text or '').strip()
    for fmt in ('%H:%M:%S', '%H:%M', '%I:%M %p'):
        try:
            return datetime.strptime(text, fmt).time()
        except ValueError:
            pass
    return None


def now_iso():
    return datetime.now().strftime('%Y-%m-%dT%H:%M:%S')


def page(items, body, size_default=10):
    if not g(body, 'PagingEnabled', default=False):
        return items
    size = as_int(g(body, 'PageSize'), 0) or size_default
    number = as_int(g(body, 'PageNumber', 'PageIndex'), 0)
    return items[number * size:(number + 1) * size]


def ranks(pid):
    rs = [r for r in S['reviews'] if r['AccountSetupId'] == pid]
    avg = round(sum(r['RankVaue'] for r in rs) / len(rs), 1) if rs else 0.0
    return rs, avg


def offer_for_service(sid):
    return next((o for o in S['offers'] if not o['IsPackage'] and sid in o['ServiceIds']), None)


def is_favourite(cid, pid):
    return pid in S['favourites'].get(str(cid), [])


def working_time(p, day):
    w = next((w for w in p['WorkingTimes'] if w['Day'] == sunday_index(day)), None)
    return w


def is_open(p):
    now = datetime.now()
    w = working_time(p, now.date())
    return bool(w) and parse_time(w['StartTime']) <= now.time() < parse_time(w['EndTime'])


def provider_out(p, cid):
    rs, avg = ranks(p['Id'])
    w = working_time(p, date.today())
    return dict(
        Id=p['Id'], Name=p['Name'], Image=p['Image'], Address=p['Address'], RankScore=str(avg),
        RanksCount=str(len(rs)), NumberOfViews=p['NumberOfViews'], CompanyId=p['CompanyId'],
        Favorite=is_favourite(cid, p['Id']), HasOffer=any(o['AccountSetupId'] == p['Id'] for o in S['offers']),
        HasFlashSale=p['HasFlashSale'], CityId=p['CityId'], AddedDate=p['AddedDate'], RankingCity=0,
        Latitude=p['Latitude'], Longitude=p['Longitude'],
        GoogleMapsLink='geo:%s,%s' % (p['Latitude'], p['Longitude']), SharingDeepLink=None,
        MinAcceptedOrderValue=p['MinAcceptedOrderValue'], AcceptPaymentOnline=p['AcceptPaymentOnline'],
        AllowDeposit=p['AllowDeposit'], DeliveryFees=p['DeliveryFees'],
        EmployeeList=[employee_out(e) for e in S['employees'] if e['AccountSetupId'] == p['Id']],
        Features=p['Features'],
        WorkingTime=dict(StartTime=w['StartTime'] if w else '', EndTime=w['EndTime'] if w else '',
                         day=DAY_NAMES[sunday_index(date.today())]),   # empty times: closed today
        DefaultCurrency=dict(Name=p['Currency']), IsOpen=is_open(p), AccountImages=p['AccountImages'])


def employee_out(e):
    return dict(Id=e['Id'], Name=e['Name'], ImagePath=e['ImagePath'])


def service_prices(s):
    o = offer_for_service(s['Id'])
    pct = as_int(o['OfferPercentage']) if o else 0
    cut = lambda v: round(v * (100 - pct) / 100.0, 2)
    return o, cut(s['CurrentPrice']), cut(s['HomePrice'])


def service_out(s, cid=0, booking_service_id=0):
    p = provider(s['AccountSetupId'])
    rs, avg = ranks(p['Id'])
    o, after, home_after = service_prices(s)
    return dict(
        Id=s['Id'], Name=s['Name'], NameEn=s['NameEn'], NameAr=s['NameAr'], Image=s['Image'], ImagePath=s['ImagePath'],
        CurrentPrice=s['CurrentPrice'], PriceAfterDiscount=after, HomePrice=s['HomePrice'],
        HomePriceAfterDiscount=home_after, CurrencyId=CURRENCY_IDS.get(p['Currency'], 0), CurrencyName=p['Currency'],
        BookingServiceId=booking_service_id, AccountSetupId=p['Id'], OffersSettingId=o['Id'] if o else 0,
        MinDeposit=s['MinDeposit'], BookingMinutes=s['BookingMinutes'], ProcessingMinutes=s['ProcessingMinutes'],
        SiteName=p['Name'], Description=s['Description'], Address=p['Address'], RankScore=avg, RanksCount=len(rs),
        DoneInHome=s['DoneInHome'], HasOffer=o is not None,
        Favorite=s['Id'] in S['favourite_services'].get(str(cid), []), ServiceImages=s['ServiceImages'])


def package_out(k):
    members = [by_id(S['services'], i) for i in k['ServiceIds']]
    return dict(
        ID=k['ID'], Name=k['Name'], Description=k['Description'],
        BookingMinutes=str(sum(as_int(s['BookingMinutes']) for s in members)),
        ExactSalonPrice=k['ExactSalonPrice'], ExactSalonPriceAfterOffer=k['ExactSalonPriceAfterOffer'],
        ExactHomePrice=k['ExactHomePrice'], ExactHomePriceAfterOffer=k['ExactHomePriceAfterOffer'],
        MinDeposit=k['MinDeposit'], ImagesList=k['ImagesList'],
        Services=[dict(Id=s['Id'], PackageId=k['ID'], OffersSettingId=0, NameAr=s['NameAr'], NameEn=s['NameEn'],
                       Price=s['CurrentPrice'], BookingMinutes=as_int(s['BookingMinutes'])) for s in members])


def tag_out(t, kind=None):
    return dict(Id=t['Id'], NameEn=t['NameEn'], NameAr=t['NameAr'], ImagePath=t['ImagePath'],
                Type=kind if kind is not None else t['Type'])


def user_out(u):
    return dict(ClientId=u['ClientId'], UserId=u['UserId'], Name=u['Name'], ImagePath=u.get('ImagePath'),
                Token=u.get('Token'))


def digits(number):
    """A mobile number as the key of codes and accounts: the national number, digits only, no
    leading zero and no country code (+20 or +966)."""
    d = ''.join(ch for ch in str(number or '') if ch.isdigit()).lstrip('0')
    for code in ('20', '966'):
        if len(d) == 12 and d.startswith(code):
            return d[len(code):]
    return d


def user_by_mobile(number):
    key = digits(number)
    return next((u for u in S['users'] if key and digits(u['MobileNumber']) == key), None)


def user_by_client(cid):
    return by_id(S['users'], as_int(cid), 'ClientId')


def sign_in(u):
    u['Token'] = secrets.token_hex(16)
    return u


def notify(cid, title, message, booking_id=0, pid=0):
    S['notifications'].append(dict(Id=next_id(), ClientId=cid, Title=title, Message=message, AddedDate=now_iso(),
                                   IsRead=False, BookingId=booking_id, AccountSetupId=pid))


# ---------------------------------------------------------------------------------------------
# Account


def send_code(number):
    code = '%04d' % random.randint(0, 9999)
    S['codes'][digits(number)] = code
    log('SMS to %s: %s' % (number, code))


@route('v2/account/addorget')
def add_or_get(body, ctx):
    number = g(body, 'MobileNumber')
    if not digits(number):
        return fail('Enter your mobile number')
    send_code(number)
    S['pending'][digits(number)] = dict(CountryCode=g(body, 'CountryCode'), DeviceId=g(body, 'DeviceId'),
                                        FBToken=g(body, 'FBToken'))
    return ok()


@route('v2/Account/ResendVerifyCode')
def resend_code(body, ctx):
    number = g(body, 'PhoneNumber', 'MobileNumber')
    if not digits(number):
        return fail('Enter your mobile number')
    send_code(number)
    return ok()


@route('v2/account/VerifyPhoneNumber')
def verify_phone_number(body, ctx):
    key = digits(g(body, 'PhoneNumber'))
    code = str(g(body, 'Code', default='')).strip()
    if not key or S['codes'].get(key) != code:
        return fail('The verification code is not correct')
    del S['codes'][key]
    S['verified'].add(key)
    u = user_by_mobile(key)
    if u is None:
        return fail('This number is not registered', 109)
    return ok(Result=user_out(sign_in(u)))


@route('v2/Account/Create')
def create_account(body, ctx):
    number, name = g(body, 'MobileNumber'), (g(body, 'UserName') or '').strip()
    key = digits(number)
    if key not in S['verified']:
        return fail('Verify your mobile number first')
    if not name:
        return fail('Enter your name')
    if user_by_mobile(key):
        return fail('This number is already registered')
    pending = S['pending'].get(key, {})
    cid = next_id()
    u = dict(ClientId=cid, UserId='u-%d' % cid, Name=name, MobileNumber=number,
             CountryCode=g(body, 'CountryCode') or pending.get('CountryCode'), Email=None, ImagePath=None,
             Password=None, ReceiveNotifications=1, ReceiveSMS=1, ReceiveEmails=1)
    S['users'].append(u)
    log('account created: client %d, %s' % (cid, number))
    return ok(Result=user_out(sign_in(u)))


@route('v2/Account/SetPassword')
def set_password(body, ctx):
    u = ctx.user
    if u is None:
        return fail('Sign in first', 401)
    old, new, confirm = g(body, 'OldPassword'), g(body, 'NewPassword'), g(body, 'ConfirmPassword')
    if u.get('Password') and old != u['Password']:
        return fail('The current password is not correct')
    if not new or len(new) < 6:
        return fail('The new password must have at least 6 characters')
    if confirm is not None and confirm != new:
        return fail('The passwords do not match')
    u['Password'] = new
    return ok(Result=user_out(u))


@route('Account/GlameraForceChangePassword')
def force_change_password(body, ctx):
    key = digits(g(body, 'MobileNumber'))
    u = user_by_mobile(key)
    if u is None or key not in S['verified']:
        return fail('Verify your mobile number first')
    new = g(body, 'NewPassword')
    if not new or len(new) < 6 or new != g(body, 'ConfirmPassword'):
        return fail('The passwords do not match')
    u['Password'] = new
    return ok()


@route('GalemeraUsersToken/UpdateLoginStatus')
def update_login_status(body, ctx):
    device = g(body, 'DeviceId') or ctx.headers.get('DeviceId')
    token = g(body, 'Token')
    user_id = g(body, 'UserId')
    if token is None:                    # log-out: the device's push token ends, the session too
        S['tokens'] = [t for t in S['tokens'] if t['DeviceId'] != device]
        if ctx.user:
            ctx.user['Token'] = None
        return ok()
    S['tokens'] = [t for t in S['tokens'] if t['DeviceId'] != device]
    S['tokens'].append(dict(UserId=user_id, DeviceId=device, Token=token, DeviceType=g(body, 'DeviceType'),
                            DeviceVersion=g(body, 'DeviceVersion'), VersionCode=g(body, 'VersionCode')))
    return ok()


def profile_out(u):
    return dict(Id=u['ClientId'], Name=u['Name'], Email=u.get('Email'), CountryCode=u.get('CountryCode'),
                MobileNumber=u['MobileNumber'], ImagePath=u.get('ImagePath'))


@route('v2/client/GlameraClientProfile')
def client_profile(body, ctx):
    u = ctx.user or user_by_client(g(body, 'ClientId'))
    if u is None:
        return fail('Sign in first', 401)
    return ok(Result=profile_out(u))


@route('Account/EditClientProfile')
def edit_profile(body, ctx):
    u = ctx.user or next((x for x in S['users'] if x['UserId'] == g(body, 'UserId')), None)
    if u is None:
        return fail('Sign in first', 401)
    name = (g(body, 'UserName') or '').strip()
    if not name:
        return fail('Enter your name')
    u['Name'] = name
    u['Email'] = g(body, 'Email') or None
    image = g(body, 'Image')
    if image:
        if image.startswith('http') or image.startswith('@host@'):
            u['ImagePath'] = image
        else:                              # an uploaded picture (base64) is kept and served back
            S['uploads'][u['UserId']] = image
            u['ImagePath'] = '@host@/img/upload-%s.png' % u['UserId']
    return ok()


@route('client/UpdateProfileSMS')
def update_notification_settings(body, ctx):
    u = ctx.user or user_by_client(g(body, 'ClientId'))
    if u is None:
        return fail('Sign in first', 401)
    for k in ('ReceiveNotifications', 'ReceiveSMS', 'ReceiveEmails'):
        u[k] = as_int(g(body, k), u.get(k, 0))
    return ok()


@route('Account/ContactUs')
def contact_us(body, ctx):
    if not g(body, 'SenderName') or not g(body, 'Message'):
        return fail('Fill in your name and message')
    S['contacts'].append(dict(body, AddedDate=now_iso()))
    return ok()


# ---------------------------------------------------------------------------------------------
# Places, look-ups, resources, ads


@route('SystemCodes/GetDetailCodes')
def detail_codes(body, ctx):
    master = str(g(body, 'MasterCodeId', default=''))
    if master == '10':                       # areas of the chosen city, the nearest first
        city = as_int(ctx.headers.get('CityId'), 0)
        areas = [a for a in S['areas'] if not city or a['CityId'] == city]
        cid = country_of_request(ctx)
        if not city and cid:
            cities = {c['Id'] for c in S['cities'] if c['CountryId'] == cid}
            areas = [a for a in areas if a['CityId'] in cities]
        lat, lng = g(body, 'Latitude'), g(body, 'Longitude')
        if lat is not None and lng is not None:
            areas = sorted(areas, key=lambda a: (a['Latitude'] - lat) ** 2 + (a['Longitude'] - lng) ** 2)
        return ok(Result=[dict(Id=a['Id'], NameEn=a['NameEn'], NameAr=a['NameAr']) for a in areas])
    code = g(body, 'FieldTwoValue')
    countries = [c for c in S['countries'] if not code or c['FieldTwoValue'] == code or c['FieldOneValue'] == code]
    return ok(DetailCodes=[dict(Id=c['Id'], Name=c['Name'], FieldOneValue=c['FieldOneValue'],
                                FieldTwoValue=c['FieldTwoValue']) for c in countries])


@route('SystemCodes/GetCities')
def cities(body, ctx):
    wanted = str(g(body, 'CountryId', default='')).strip().lower()
    country = next((c for c in S['countries'] if wanted in (str(c['Id']), c['Name'].lower(),
                    c['FieldOneValue'].lower(), c['FieldTwoValue'])), None)
    if country is None:
        return ok(Result=[])
    return ok(Result=[dict(Id=c['Id'], Name=c['Name']) for c in S['cities'] if c['CountryId'] == country['Id']])


@route('V2/SystemCodes/GetBasicBusinessTypes')
def business_types(body, ctx):
    return ok(Result=S['business_types'])


@route('v2/GlameraHome/GetResource')
def resource(body, ctx):
    key = g(body, 'Key')
    if key not in S['resources']:
        return fail('No such resource')
    return ok(Result=dict(Value=S['resources'][key]))


@route('SystemCodes/GetGlameraCancellationReasons')
def cancellation_reasons(body, ctx):
    return ok(Result=S['cancellation_reasons'])


@route('SystemCodes/GetGlameraReportingReasons')
def report_reasons(body, ctx):
    return ok(Result=S['report_reasons'])


def ad_out(a):
    return {k: a[k] for k in ('AdID', 'AdType', 'AccountSetupId', 'DoneInHome', 'RelatedItemId', 'ImagePath',
                              'VideoPath', 'Link', 'Url', 'Message', 'PromoCode')}


@route('Ads/get')
def ads_get(body, ctx):
    placement = as_int(g(body, 'AdType'))
    a = next((a for a in S['ads'] if a['Placement'] == placement), None)
    if a is None:
        return fail('No ad')
    return ok(Result=ad_out(a))


@route('Ads/GetSliders')
def ads_sliders(body, ctx):
    return ok(Result=[ad_out(a) for a in S['ads'] if a['Slider']])


@route('Ads/UpgradeNoOfClicks')
def ads_click(body, ctx):
    a = by_id(S['ads'], as_int(g(body, 'AdId')), 'AdID')
    if a is None:
        return fail('No such ad')
    a['NoOfClicks'] += 1
    return ok()


# ---------------------------------------------------------------------------------------------
# Providers, services, offers, reviews


def providers_in_country(ctx):
    cid = country_of_request(ctx)
    return [p for p in S['providers'] if not cid or p['CountryId'] == cid]


@route('v2/AccountSetup/GetBasicProviders')
def basic_providers(body, ctx):
    cid = ctx.client_id(body)
    items = providers_in_country(ctx)
    if g(body, 'FavoritesAccounts', default=False):
        items = [p for p in S['providers'] if is_favourite(cid, p['Id'])]
    bt = as_int(g(body, 'BusinessTypeId'), 0)
    if bt:
        items = [p for p in items if bt in p['BusinessTypeIds']]
    tag = as_int(g(body, 'AppTagId'), 0)
    if tag:
        t = by_id(S['tags'], tag)
        tag_ids = {tag, t.get('ServiceTagId')} if t else {tag}
        items = [p for p in items if any(s['AccountSetupId'] == p['Id'] and s['TagId'] in tag_ids for s in S['services'])]
    text = (g(body, 'FreeText') or '').strip().lower()
    if text:
        items = [p for p in items if text in p['Name'].lower()]
    filters = {as_int(f.get('Id')) for f in (g(body, 'filterObjs') or []) if isinstance(f, dict)}
    if as_int(g(body, 'DoneInHome'), 0) == 2 or 1 in filters:   # 2 is home service, as in bookings
        items = [p for p in items if p['DoneInHome']]
    if 6 in filters:
        items = [p for p in items if is_open(p)]
    low, high = g(body, 'PriceFrom'), g(body, 'PriceTo')
    if low is not None or high is not None:
        low, high = float(low or 0), float(high or 10 ** 9)
        items = [p for p in items if any(x['AccountSetupId'] == p['Id'] and low <= x['CurrentPrice'] <= high
                                         for x in S['services'])]
    if g(body, 'AllowCreditCard', default=False):
        items = [p for p in items if p['AcceptPaymentOnline']]
    sort = as_int(g(body, 'SortBy'), 0)
    if sort == 1 or g(body, 'SortByTopReview', default=False) or 3 in filters:
        items = sorted(items, key=lambda p: -ranks(p['Id'])[1])
    elif sort == 6:                          # recently viewed by this client, the latest first
        seen = S['viewed'].get(str(cid), [])
        items = [p for pid in reversed(seen) for p in items if p['Id'] == pid]
    elif g(body, 'SortByRecommended', default=False):
        items = sorted(items, key=lambda p: -as_int(p['NumberOfViews']))
    return ok(AccountSetupBasic=[provider_out(p, cid) for p in page(items, body, 10)])


@route('AccountSetup/GetProviderDetails')
def provider_details(body, ctx):
    p = provider(g(body, 'Id'))
    if p is None:
        return fail('No such provider')
    cid = ctx.client_id(body)
    p['NumberOfViews'] = str(as_int(p['NumberOfViews']) + 1)
    if cid:
        seen = [i for i in S['viewed'].get(str(cid), []) if i != p['Id']]
        S['viewed'][str(cid)] = seen + [p['Id']]
    return ok(AccountSetupBasic=[provider_out(p, cid)])


@route('AccountSetup/GetProviderWorkingData')
def provider_working_data(body, ctx):
    p = provider(g(body, 'AccountSetupId', 'Id'))
    if p is None:
        return fail('No such provider')
    times = []
    for d in range(7):
        w = next((w for w in p['WorkingTimes'] if w['Day'] == d), None)
        times.append(dict(day=DAY_NAMES[d], StartTime=w['StartTime'] if w else None, EndTime=w['EndTime'] if w else None))
    return ok(Result=dict(Branches=p['Branches'], WorkingTime=times))


@route('v2/Ranks/GetAccountRankDetail')
def provider_reviews(body, ctx):
    pid = as_int(g(body, 'AccountSetupId', 'Id'))
    cid = ctx.client_id(body)
    rs, avg = ranks(pid)
    summary = dict(NoUsers=len(rs), OverallRank=avg, **{'RankCount%d' % n: sum(1 for r in rs if round(r['RankVaue']) == n)
                                                        for n in range(1, 6)})
    allow = any(b['ClientId'] == cid and b['AccountSetupId'] == pid and b['BookingStatus'] == 3
                and not b['IsRatedByClient'] for b in S['bookings'])
    comments = sorted(rs, key=lambda r: r['AddedDate'], reverse=True)
    return ok(ClientComments=[{k: r[k] for k in ('AddedDate', 'ClientId', 'RankVaue', 'Comment', 'ClientImageUrl',
                                                   'ClientName')} for r in comments],
              RankingSummary=summary, AllowRank=allow)


@route('Service/GetDetailedService')
def service_details(body, ctx):
    s = by_id(S['services'], as_int(g(body, 'ServiceId', 'Id')))
    if s is None:
        return fail('No such service')
    return ok(Result=service_out(s, ctx.client_id(body)))


@route('Service/GetBasicServices')
def basic_services(body, ctx):
    cid = ctx.client_id(body)
    items = S['services']
    if g(body, 'Favorite', default=False):
        items = [s for s in items if s['Id'] in S['favourite_services'].get(str(cid), [])]
    return ok(Services=[service_out(s, cid) for s in items])


def catalogue_filter(body):
    """The provider screen sends its tab (0 salon, 2 home) as CategoryId, and the company id as
    ServiceId; a real category or service id of the provider narrows the lists instead."""
    pid = as_int(g(body, 'AccountSetupId'))
    cat, sid = as_int(g(body, 'CategoryId'), 0), as_int(g(body, 'ServiceId'), 0)
    home = cat == 2
    if not by_id([c for c in S['service_categories'] if c['AccountSetupId'] == pid], cat):
        cat = 0
    if not by_id([x for x in S['services'] if x['AccountSetupId'] == pid], sid):
        sid = 0
    return pid, cat, sid, home


@route('OffersSetting/GetPackageById')
def provider_packages(body, ctx):
    pid, cat, sid, home = catalogue_filter(body)
    items = [k for k in S['packages'] if k['AccountSetupId'] == pid and (not home or k['ExactHomePrice'])]
    if sid:
        items = [k for k in items if sid in k['ServiceIds']]
    return ok(Packages=[package_out(k) for k in items])


@route('v2/Category/GlameraCategoriesAndOffers')
def categories_and_offers(body, ctx):
    pid, cat, sid, home = catalogue_filter(body)
    cid = ctx.client_id(body)
    wanted = lambda s: (not home or s['HomePrice']) and (not sid or s['Id'] == sid)
    cats = [c for c in S['service_categories'] if c['AccountSetupId'] == pid and (not cat or c['Id'] == cat)]
    cats = [(c, [s for s in S['services'] if s['CategoryId'] == c['Id'] and wanted(s)]) for c in cats]
    offers = [(o, [by_id(S['services'], i) for i in o['ServiceIds']])
              for o in S['offers'] if o['AccountSetupId'] == pid and not o['IsPackage']]
    return ok(Result=dict(
        Offers=[dict(Id=o['Id'], Name=o['Name'], Services=[service_out(s, cid) for s in ss if wanted(s)])
                for o, ss in offers if any(wanted(s) for s in ss)],
        ServiceCategories=[dict(Id=c['Id'], Name=c['Name'], Services=[service_out(s, cid) for s in ss])
                           for c, ss in cats if ss]))


@route('OffersSetting/GetOfferCategories')
def offer_categories(body, ctx):
    return ok(Result=dict(Categories=[dict(Id=c['Id'], Name=c['Name'], isSelect=False) for c in S['offer_categories']]))


@route('OffersSetting/GetAllOffers')
def all_offers(body, ctx):
    shown = {p['Id'] for p in providers_in_country(ctx)}
    items = [o for o in S['offers'] if o['AccountSetupId'] in shown]
    cat, tag = as_int(g(body, 'OfferCategoryId'), 0), as_int(g(body, 'TagId'), 0)
    if cat:
        items = [o for o in items if o['OfferCategoryId'] == cat]
    if tag:
        items = [o for o in items if o['TagId'] == tag]
    out = []
    for o in page(items, body, 10):
        target = o.get('PackageId') if o['IsPackage'] else (o['ServiceIds'] or [0])[0]
        out.append(dict(Id=target, AccountSetupId=o['AccountSetupId'], DoneInHome=o['DoneInHome'], Desc=o['Desc'],
                        Image=o['Image'], OfferPercentage=o['OfferPercentage'],
                        SalonName=provider(o['AccountSetupId'])['Name'], IsPackage=o['IsPackage']))
    return ok(Result=dict(BasicOfferList=out))


# ---------------------------------------------------------------------------------------------
# Search, blog, stories


@route('AppTags/GetTrendings')
def trendings(body, ctx):
    items = [t for t in S['tags'] if t['Type'] == 5]
    size = as_int(g(body, 'PageSize'), 0)
    return ok(TrendingTags=[tag_out(t) for t in (items[:size] if size else items)], ProviderTags=[], ServiceTags=[])


@route('AppTags/GetTags')
def search_tags(body, ctx):
    text = (g(body, 'FreeText') or '').strip().lower()
    if len(text) < 1:
        return ok(ProviderTags=[], ServiceTags=[], TrendingTags=[])
    ps = [p for p in providers_in_country(ctx) if text in p['Name'].lower()]
    ts = [t for t in S['tags'] if t['Type'] == 3 and text in t['NameEn'].lower()]
    return ok(ProviderTags=[dict(Id=p['Id'], NameEn=p['Name'], NameAr=p['Name'], ImagePath=p['Image'], Type=1) for p in ps],
              ServiceTags=[tag_out(t) for t in ts], TrendingTags=[])


def blog_out(b, full=False, cid=0):
    out = dict(Id=b['Id'], Title=b['Title'], BlogType=b['BlogType'], ImagePath=b['ImagePath'], PostGMT=b['PostGMT'],
               NumberOfViews=b['NumberOfViews'], BriefDescription=b['BriefDescription'], Author=b['Author'],
               isAdvertise=0, AdType=0, AccountSetupId=0, DoneInHome=0, RelatedItemId=0)
    if full:
        out.update(ContentAsHtml=b['ContentAsHtml'],
                   Providers=[provider_out(provider(i), cid) for i in b['ProviderIds']],
                   Trendings=[tag_out(by_id(S['tags'], i)) for i in b['TrendingIds']])
    return out


@route('BlogType/GetLookups')
def blog_tags(body, ctx):
    return ok(Result=S['blog_tags'])


@route('BlogPost/GlameraBlog')
def blog_list(body, ctx):
    tag = as_int(g(body, 'BlogTypeId'), 0)
    items = sorted((b for b in S['blogs'] if not tag or b['BlogTypeId'] == tag), key=lambda b: b['PostGMT'], reverse=True)
    return ok(Result=[blog_out(b) for b in page(items, body, 10)])


@route('BlogPost/GetBasicBlog')
def blog_details(body, ctx):
    b = by_id(S['blogs'], as_int(g(body, 'BlogId', 'Id')))
    if b is None:
        return fail('No such post')
    b['NumberOfViews'] = str(as_int(b['NumberOfViews']) + 1)
    return ok(Result=blog_out(b, True, ctx.client_id(body)))


@route('Tag/GetStories')
def stories(body, ctx):
    shown = {p['Id'] for p in providers_in_country(ctx)}
    return ok(Result=dict(ProviderStories=[s for s in S['stories'] if s['AccountSetupId'] in shown]))


# ---------------------------------------------------------------------------------------------
# Favourites, addresses, notifications, wallet


@route('ClientFavorites/Create')
def favourite_add(body, ctx):
    cid, p = ctx.client_id(body), provider(g(body, 'AccountSetupId'))
    if not cid:
        return fail('Sign in first', 401)
    if p is None:
        return fail('No such provider')
    favs = S['favourites'].setdefault(str(cid), [])
    if p['Id'] not in favs:
        favs.append(p['Id'])
    return ok()


@route('ClientFavorites/delete')
def favourite_delete(body, ctx):
    cid = ctx.client_id(body)
    if not cid:
        return fail('Sign in first', 401)
    pid = as_int(g(body, 'Id', 'AccountSetupId'))
    favs = S['favourites'].get(str(cid), [])
    if pid not in favs:
        return fail('Not in your favourites')
    favs.remove(pid)
    return ok()


def address_out(a):
    return dict(a)


@route('ClientAddress/Get')
def addresses(body, ctx):
    cid = ctx.client_id(body)
    return ok(ClientAddresses=[address_out(a) for a in S['addresses'] if a['ClientId'] == cid and a['Status'] == 1])


@route('ClientAddress/Create')
def address_add(body, ctx):
    cid = ctx.client_id(body)
    if not cid:
        return fail('Sign in first', 401)
    a = dict(Id=next_id(), ClientId=cid, Status=1, AddedDate=now_iso(), AddUserId=ctx.user['UserId'] if ctx.user else None)
    for k in ('Latitude', 'Longitude'):
        a[k] = float(g(body, k, default=0) or 0)
    for k in ('Location', 'Street', 'BuildingNo', 'FloorNo', 'ApartmentNo', 'Mobile'):
        a[k] = g(body, k)
    if not a['Street'] or not a['Mobile']:
        return fail('Fill in the street and mobile number')
    S['addresses'].append(a)
    return ok()


@route('ClientAddress/Delete')
def address_delete(body, ctx):
    cid = ctx.client_id(body)
    a = by_id(S['addresses'], as_int(g(body, 'Id')))
    if a is None or (cid and a['ClientId'] != cid) or a['Status'] != 1:
        return fail('No such address')
    a['Status'] = 0
    return ok()


@route('v2/ClientNotification/GetClientNotifications')
def notifications(body, ctx):
    cid = ctx.client_id(body)
    items = sorted((n for n in S['notifications'] if n['ClientId'] == cid), key=lambda n: n['AddedDate'], reverse=True)
    out = [{k: v for k, v in n.items() if k != 'ClientId'} for n in items]
    for n in out:
        n['Image'] = None
    return ok(Result=out)


@route('ClientWallet/Get')
def wallet(body, ctx):
    cid = ctx.client_id(body)
    if not cid:
        return fail('Sign in first', 401)
    items = sorted((t for t in S['wallet'] if t['ClientId'] == cid), key=lambda t: t['TransDate'], reverse=True)
    balance = sum(t['Amount'] if t['InOutFlag'] == 1 else -t['Amount'] for t in items)
    u = user_by_client(cid)
    currency = 'SAR' if u and u.get('CountryCode') == '+966' else 'EGP'
    months = []
    for t in items:
        month = datetime.strptime(t['TransDate'][:10], '%Y-%m-%d').strftime('%Y %B')
        if not months or months[-1]['Month'] != month:
            months.append(dict(Month=month, Transactions=[]))
        months[-1]['Transactions'].append(dict(Id=t['Id'], TransDate=t['TransDate'], TransType=t['TransType'],
                                               TransTypeDesc=t['TransTypeDesc'], CurrencyName=t['CurrencyName'],
                                               ExpirationDate=t['ExpirationDate'], Amount=str(t['Amount']),
                                               InOutFlag=t['InOutFlag']))
    return ok(CurrentBalance=str(balance) if g(body, 'ClacCurrentBalance', default=True) else None,
              BalanceCurrency=currency, Result=months)


# ---------------------------------------------------------------------------------------------
# Booking


def booked_minutes(b):
    total = sum(as_int(by_id(S['services'], x['ServiceId'])['BookingMinutes']) for x in b['Services'])
    for k in b['PackageIds']:
        pk = by_id(S['packages'], k, 'ID')
        total += sum(as_int(by_id(S['services'], i)['BookingMinutes']) for i in pk['ServiceIds'])
    return total or SLOT_MINUTES


def busy(b, day, start, end):
    """Whether booking b holds [start, end) on day (minutes from midnight)."""
    if b['BookingStatus'] in (-1, 5) or b['Date'][:10] != day.isoformat():
        return False
    t = parse_time(b['Time'])
    s = t.hour * 60 + t.minute
    return s < end and start < s + booked_minutes(b)


def free_slots(p, employee_id, day, skip_booking=0):
    if sunday_index(day) in p['OffDays']:
        return []
    w = working_time(p, day)
    if w is None:
        return []
    st, et = parse_time(w['StartTime']), parse_time(w['EndTime'])
    first, last = st.hour * 60 + st.minute, et.hour * 60 + et.minute
    staff = [e['Id'] for e in S['employees'] if e['AccountSetupId'] == p['Id']]
    mine = [b for b in S['bookings'] if b['AccountSetupId'] == p['Id'] and b['Id'] != skip_booking]
    now = datetime.now()
    out = []
    for m in range(first, last - SLOT_MINUTES + 1, SLOT_MINUTES):
        if day < now.date() or (day == now.date() and m <= now.hour * 60 + now.minute):
            continue
        taken = [b for b in mine if busy(b, day, m, m + SLOT_MINUTES)]
        if employee_id:
            if any(b['EmployeeId'] == employee_id for b in taken) or \
                    len(taken) >= len(staff):       # "anyone" bookings fill the team too
                continue
        elif len(taken) >= len(staff):
            continue
        t = datetime(2000, 1, 1, m // 60, m % 60)
        out.append(dict(AdapterID=len(out), Hour=t.strftime('%I:%M %p'), Time=t.strftime('%H:%M:%S'), isSelected=False))
    return out


@route('WorkingHours/GetAccountOffDays')
def off_days(body, ctx):
    p = provider(g(body, 'AccountSetupId'))
    if p is None:
        return fail('No such provider')
    return ok(Result=p['OffDays'])


@route('Employee/GetBasicEmployee')
def employees(body, ctx):
    pid = as_int(g(body, 'AccountSetupId'))
    return ok(Employees=[employee_out(e) for e in S['employees'] if e['AccountSetupId'] == pid])


@route('v2/BookingService/GetEmployeeTimeSlots')
def time_slots(body, ctx):
    p = provider(g(body, 'AccountSetupId'))
    day = parse_day(g(body, 'DateFrom'))
    if p is None or day is None:
        return fail('Choose a provider and a day')
    return ok(HourSlots=free_slots(p, as_int(g(body, 'EmployeeId'), 0), day))


def promo_check(code, amount, pid, cid, skip_booking=0):
    """The discount of a promo code on an amount, or an error message."""
    pr = next((x for x in S['promo_codes'] if x['Promocode'].lower() == str(code or '').strip().lower()), None)
    if pr is None:
        return None, 'This promo code is not valid'
    if parse_day(pr['Expires']) < date.today():
        return None, 'This promo code has expired'
    if pr['AccountSetupId'] and pr['AccountSetupId'] != pid:
        return None, 'This promo code is not valid for this salon'
    if amount < pr['MinAmount']:
        return None, 'The amount is below the minimum for this promo code'
    if any(b['ClientId'] == cid and b['Id'] != skip_booking and b['BookingStatus'] != -1
           and (b.get('PromoCode') or '').lower() == pr['Promocode'].lower() for b in S['bookings']):
        return None, 'You have already used this promo code'
    discount = amount * pr['Percentage'] / 100.0 + pr['Fixed']
    return (pr, round(min(discount, pr['MaxDiscount'], amount), 2)), None


@route('v2/OffersSetting/CheckPromocodeValidation')
def check_promo(body, ctx):
    amount = float(g(body, 'Amount', default=0) or 0)
    res, err = promo_check(g(body, 'Promocode'), amount, as_int(g(body, 'AccountsetupId'), 0), ctx.client_id(body))
    if err:
        return fail(err)
    pr, discount = res
    return ok(Result=dict(PromoCode=pr['Promocode'], DiscountValue=discount, RequestedAmount=round(amount - discount, 2)))


def booking_totals(b):
    p = provider(b['AccountSetupId'])
    home = b['DoneInHome'] == 2
    subtotal = 0.0
    for x in b['Services']:
        _, after, home_after = service_prices(by_id(S['services'], x['ServiceId']))
        subtotal += home_after if home else after
    for k in b['PackageIds']:
        pk = by_id(S['packages'], k, 'ID')
        subtotal += pk['ExactHomePriceAfterOffer'] if home else pk['ExactSalonPriceAfterOffer']
    fees = float(p['DeliveryFees'] or 0) if home else 0.0
    return subtotal, fees


def booking_out(b):
    p = provider(b['AccountSetupId'])
    subtotal, fees = booking_totals(b)
    discount = b.get('DiscountValue', 0.0)
    net = round(subtotal - discount + fees, 2)
    paid = round(sum(x['Amount'] for x in b['Payments'] if x['PaymentMethod'] != 1), 2)
    address = by_id(S['addresses'], b['ClientAddressId']) if b['ClientAddressId'] else None
    pr = next((x for x in S['promo_codes'] if x['Promocode'] == b.get('PromoCode')), None)
    return dict(
        Id=b['Id'], ClientId=b['ClientId'], AccountSetupId=p['Id'], CompanyId=p['CompanyId'], SiteName=p['Name'],
        ImagePath=p['Image'], Address=p['Address'], Latitude=p['Latitude'], Longitude=p['Longitude'],
        EmployeeId=b['EmployeeId'], Date=b['Date'], Time=b['Time'], AddedDate=b['AddedDate'], SlotId=0,
        DoneInHome=b['DoneInHome'], ClientAddressId=b['ClientAddressId'], ClientAddress=address_out(address) if address else None,
        Comment=b['Comment'], BookingStatus=b['BookingStatus'], BookingStatusDesc=STATUS_DESC.get(b['BookingStatus'], ''),
        CancelledBy=1 if b['BookingStatus'] == -1 else 0, IsRatedByClient=b['IsRatedByClient'], RankScore=b['RankScore'],
        CurrencyName=p['Currency'], TotalPrice=str(round(subtotal + fees, 2)), TotalNetPrice=net,
        TotalDiscountValue=discount, TotalTaxValue=0.0, TotalChargesValue=0.0, ProviderDeliveryFees=fees,
        PaidValue=paid, TotalPayedValue=paid, TotalRemainigValue=round(net - paid, 2), IsPaid=1 if paid >= net else 0,
        TotalTime=booked_minutes(b), MinAcceptedOrderValue=p['MinAcceptedOrderValue'],
        AcceptPaymentOnline=p['AcceptPaymentOnline'], PrivacyAndPolicy=S['resources']['privacyAndPolicy'],
        HasPromo=1 if b.get('PromoCode') else 0,
        PromoCodeData=dict(Value=discount, PercentageDiscountValue=pr['Percentage'] if pr else 0,
                           Promocode=b['PromoCode']) if b.get('PromoCode') else None,
        Services=[service_out(by_id(S['services'], x['ServiceId']), b['ClientId'], x['BookingServiceId']) for x in b['Services']],
        Packages=[package_out(by_id(S['packages'], k, 'ID')) for k in b['PackageIds']])


def own_booking(body, ctx, *names):
    b = by_id(S['bookings'], as_int(g(body, *names)))
    cid = ctx.client_id(body)
    if b is None or (cid and b['ClientId'] != cid):
        return None
    return b


def save_booking(body, ctx, b):
    """Fills booking b from a CreateBookingRequest body; returns an error message or None."""
    cid = ctx.client_id(body)
    p = provider(g(body, 'AccountSetupId'))
    if not cid:
        return 'Sign in first'
    if p is None:
        return 'No such provider'
    day = parse_day(g(body, 'Date')) or parse_day(g(body, 'CustomeDate'))
    t = parse_time(g(body, 'Time'))
    if day is None or t is None:
        return 'Choose a day and a time'
    employee = as_int(g(body, 'EmployeeId'), 0)
    slot = t.strftime('%H:%M:%S')
    if slot not in [s['Time'] for s in free_slots(p, employee, day, b.get('Id', 0))]:
        return 'This time is no longer available'
    services = []
    for x in g(body, 'BookingServices') or []:
        s = by_id(S['services'], as_int(g(x, 'ServiceId')))
        if s is None or s['AccountSetupId'] != p['Id']:
            return 'A service is not offered by this salon'
        services.append(dict(BookingServiceId=as_int(g(x, 'Id'), 0) or next_id(), ServiceId=s['Id'],
                             OffersSettingId=as_int(g(x, 'OffersSettingId'), 0)))
    packages = [as_int(k) for k in g(body, 'PackageIds') or []]
    if any(by_id(S['packages'], k, 'ID') is None for k in packages):
        return 'No such package'
    if not services and not packages:
        return 'Choose at least one service'
    home = as_int(g(body, 'DoneInHome'), 0)
    address = as_int(g(body, 'ClientAddressId'), 0)
    if home == 2 and not by_id(S['addresses'], address):
        return 'Choose an address'
    payments = [dict(Amount=float(g(x, 'Amount', default=0) or 0), PaymentMethod=as_int(g(x, 'PaymentMethod')))
                for x in g(body, 'TransactionsPayments') or []]
    b.update(ClientId=cid, AccountSetupId=p['Id'], EmployeeId=employee, Date=day.isoformat() + 'T00:00:00', Time=slot,
             DoneInHome=home, ClientAddressId=address if home == 2 else 0, Comment=g(body, 'Comment') or '',
             VirusFree=bool(g(body, 'VirusFree', default=False)), RefNumber=g(body, 'RefNumber'),
             Services=services, PackageIds=packages, Payments=payments or b.get('Payments', []))
    code = g(body, 'PromoCode')
    if code:
        subtotal, _ = booking_totals(b)
        res, err = promo_check(code, subtotal, p['Id'], cid, b.get('Id', 0))
        if err:
            return err
        b['PromoCode'], b['DiscountValue'] = res[0]['Promocode'], res[1]
    else:
        b['PromoCode'], b['DiscountValue'] = None, 0.0
    subtotal, fees = booking_totals(b)
    if subtotal < p['MinAcceptedOrderValue']:
        return 'The order is below the salon\'s minimum'
    return None


@route('v2/Booking/GlameraCreateWithPayment')
def booking_create(body, ctx):
    b = dict(Id=0, BookingStatus=1, AddedDate=now_iso(), IsRatedByClient=0, RankScore=0, Payments=[])
    err = save_booking(body, ctx, b)
    if err:
        return fail(err)
    b['Id'] = next_id()
    S['bookings'].append(b)
    p = provider(b['AccountSetupId'])
    notify(b['ClientId'], 'Booking confirmed', 'Your booking at %s on %s at %s is confirmed.'
           % (p['Name'], b['Date'][:10], b['Time'][:5]), b['Id'], p['Id'])
    log('booking %d created for client %d' % (b['Id'], b['ClientId']))
    return ok(Result=dict(Id=b['Id']))


@route('v2/Booking/Update')
def booking_update(body, ctx):
    b = own_booking(body, ctx, 'Id')
    if b is None:
        return fail('No such booking')
    if booking_group(b) == 'History':   # "book again": a new booking, the old one stays in the history
        body = {k: v for k, v in body.items() if k.lower() != 'id'}
        body['BookingServices'] = [{k: v for k, v in x.items() if k.lower() != 'id'} for x in g(body, 'BookingServices') or []]
        return booking_create(body, ctx)
    work = copy.deepcopy(b)
    err = save_booking(body, ctx, work)
    if err:
        return fail(err)
    b.update(work)
    notify(b['ClientId'], 'Booking updated', 'Your booking is now on %s at %s.' % (b['Date'][:10], b['Time'][:5]),
           b['Id'], b['AccountSetupId'])
    return ok(Result=dict(Id=b['Id']))


def booking_group(b):
    when = datetime.strptime(b['Date'][:10] + ' ' + b['Time'], '%Y-%m-%d %H:%M:%S')
    if b['BookingStatus'] in (-1, 3, 5) or when < datetime.now():
        return 'History'
    if b['BookingStatus'] in (0, 6):
        return 'Pending'
    return 'Upcoming'


@route('v2/Booking/GetBookingList')
def booking_list(body, ctx):
    cid = ctx.client_id(body)
    if not cid:
        return fail('Sign in first', 401)
    mine = [b for b in S['bookings'] if b['ClientId'] == cid]
    key = lambda b: (b['Date'], b['Time'])
    groups = dict(Upcoming=sorted((b for b in mine if booking_group(b) == 'Upcoming'), key=key),
                  Pending=sorted((b for b in mine if booking_group(b) == 'Pending'), key=key),
                  History=sorted((b for b in mine if booking_group(b) == 'History'), key=key, reverse=True))
    size = as_int(g(body, 'PageSize'), 10) or 10
    last = as_int(g(body, 'LastBookingId'), 0)   # the app sends its page number here
    if g(body, 'PagingEnabled', default=False):
        for k, v in groups.items():
            ids = [b['Id'] for b in v]
            start = ids.index(last) + 1 if last in ids else last * size   # or a booking id: the ones after it
            groups[k] = v[start:start + size]
    return ok(**{k + 'List': [booking_out(b) for b in v] for k, v in groups.items()})


@route('v2/Booking/GlameraBookingDetail')
def booking_detail(body, ctx):
    b = own_booking(body, ctx, 'BookingId', 'Id')
    if b is None:
        return fail('No such booking')
    return ok(BookingDetails=booking_out(b))


@route('Booking/UpdateBookingStatus')
def booking_status(body, ctx):
    b = own_booking(body, ctx, 'Id')
    if b is None:
        return fail('No such booking')
    status = as_int(g(body, 'BookingStatus'))
    if status == -1:
        if booking_group(b) == 'History':
            return fail('This booking can no longer be cancelled')
        if not as_int(g(body, 'CancellationReasonId'), 0):
            return fail('Choose a reason')
        b['CancellationReasonId'] = as_int(g(body, 'CancellationReasonId'))
        b['CancellationComment'] = g(body, 'CancellationComment')
        notify(b['ClientId'], 'Booking cancelled', 'Your booking at %s on %s was cancelled.'
               % (provider(b['AccountSetupId'])['Name'], b['Date'][:10]), b['Id'], b['AccountSetupId'])
    b['BookingStatus'] = status
    return ok()


@route('v2/Ranks/Create')
def rank_create(body, ctx):
    cid = ctx.client_id(body)
    if not cid:
        return fail('Sign in first', 401)
    value = float(g(body, 'RankVaue', default=0) or 0)
    if not 1 <= value <= 5:
        return fail('Choose a rating from 1 to 5')
    pid = as_int(g(body, 'RankedAccountSetupId'), 0)
    booking_id = as_int(g(body, 'BookingId'), 0)
    if booking_id:
        b = own_booking(body, ctx, 'BookingId')
        if b is None:
            return fail('No such booking')
        if b['IsRatedByClient']:
            return fail('You have already rated this booking')
        b['IsRatedByClient'], b['RankScore'] = 1, value
        pid = b['AccountSetupId']
    if provider(pid) is None:
        return fail('No such provider')
    u = user_by_client(cid)
    S['reviews'].append(dict(AccountSetupId=pid, ClientId=cid, ClientName=u['Name'] if u else 'Client',
                             ClientImageUrl=u.get('ImagePath') if u else None, RankVaue=value,
                             Comment=g(body, 'Comment') or '', AddedDate=now_iso(), BookingId=booking_id))
    return ok()


@route('Booking/GlameraBookingProblems')
def booking_problem(body, ctx):
    b = own_booking(body, ctx, 'Id')
    if b is None:
        return fail('No such booking')
    reason = as_int(g(body, 'ReportProblemId'), 0)
    if not by_id(S['report_reasons'], reason, 'DbId'):
        return fail('Choose a reason')
    b.setdefault('Problems', []).append(dict(ReportProblemId=reason, ReportComment=g(body, 'ReportComment'),
                                             AddedDate=now_iso()))
    return ok()


@route('v2/BookingService/Delete')
def booking_service_delete(body, ctx):
    cid = ctx.client_id(body)
    target = as_int(g(body, 'BookingServiceId'))
    for b in S['bookings']:
        if (cid and b['ClientId'] != cid) or booking_group(b) == 'History':
            continue
        left = [x for x in b['Services'] if x['BookingServiceId'] != target]
        packs = [k for k in b['PackageIds'] if k != target]
        if len(left) != len(b['Services']) or len(packs) != len(b['PackageIds']):
            if not left and not packs:
                return fail('A booking needs at least one service; cancel it instead')
            b['Services'], b['PackageIds'] = left, packs
            return ok()
    return fail('No such service in your bookings')


@route('GlameraHome/PopUpData')
def popup_data(body, ctx):
    cid = ctx.client_id(body)
    done = [b for b in S['bookings'] if b['ClientId'] == cid and b['BookingStatus'] == 3 and not b['IsRatedByClient']]
    done.sort(key=lambda b: (b['Date'], b['Time']), reverse=True)
    return ok(Result=dict(NotRatedBooking=booking_out(done[0]) if done else None))


# ---------------------------------------------------------------------------------------------
# Card payments (HyperPay). A checkout is declined unless a test approves it through
# POST /control/checkout/<id>/approve.


@route('Payment/PrepareCheckout')
def prepare_checkout(body, ctx):
    amount = float(g(body, 'Amount', default=0) or 0)
    if amount <= 0:
        return fail('Nothing to pay')
    cid = secrets.token_hex(16).upper()
    S['checkouts'][cid] = dict(Amount=amount, Currency=g(body, 'Currency'), PaymentMethod=g(body, 'PaymentMethod'),
                               BookingId=g(body, 'BookingId'), Approved=False, ClientId=ctx.client_id(body))
    log('checkout %s prepared: %.2f %s' % (cid, amount, g(body, 'Currency') or ''))
    return ok(Result=dict(Id=cid))


@route('Payment/GetPaymentStatus')
def payment_status(body, ctx):
    c = S['checkouts'].get(str(g(body, 'CheckoutId') or ''))
    if c is None:
        return fail('No such checkout')
    if not c['Approved']:
        return fail('The payment was declined')
    return ok()


def control(path, body):
    """Test-only paths under /control/ (no app call reaches them)."""
    parts = path.strip('/').split('/')[1:]
    if parts[:1] == ['checkouts']:
        return ok(Result=list(S['checkouts']))
    if len(parts) == 3 and parts[0] == 'checkout' and parts[2] in ('approve', 'decline'):
        ident = list(S['checkouts'])[-1] if parts[1] == 'latest' and S['checkouts'] else parts[1]
        if ident not in S['checkouts']:
            return fail('No such checkout')
        S['checkouts'][ident]['Approved'] = parts[2] == 'approve'
        return ok(Result=ident)
    if len(parts) == 2 and parts[0] == 'sms':
        code = S['codes'].get(digits(parts[1]))
        return ok(Result=code) if code else fail('No code sent to this number')
    if parts == ['reset']:
        load_state()
        S.update(PLUGIN_STATE)
        return ok()
    if len(parts) == 2 and parts[0] == 'state' and isinstance(S.get(parts[1]), (list, dict)):
        return ok(Result=S[parts[1]])   # e.g. tokens, contacts, events, bookings
    return None


def png(name):
    """A small solid-colour PNG, its colour taken from the name: the placeholder of every image."""
    import zlib
    rgb = hashlib.md5(name.encode()).digest()[:3]
    w = h = 64
    raw = b''.join(b'\0' + rgb * w for _ in range(h))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


# ---------------------------------------------------------------------------------------------
# HTTP and the web socket


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'

    def log_message(self, fmt, *args):
        log('%s %s' % (self.command, self.path))

    def _send(self, code, obj, ctype='application/json; charset=utf-8'):
        if isinstance(obj, bytes):
            data = obj
        elif isinstance(obj, str):   # a web page (the plugin's 3-D secure page)
            data, ctype = obj.encode('utf-8'), 'text/html; charset=utf-8'
        else:   # image addresses point back at this server, under the host name the caller used
            host = 'http://' + (self.headers.get('Host') or '127.0.0.1')
            data = json.dumps(obj).replace('@host@', host).encode('utf-8')
        self.send_response(code)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def _dispatch(self, body):
        path = self.path.split('?', 1)[0]
        if path.startswith('/img/'):
            upload = S['uploads'].get(path[len('/img/upload-'):-len('.png')]) if path.startswith('/img/upload-') else None
            if upload:       # a picture the app uploaded, served back as it came
                return self._send(200, base64.b64decode(upload.split(',')[-1]), 'image/jpeg')
            return self._send(200, png(path[5:]), 'image/png')
        if path.startswith('/control/'):
            with LOCK:
                res = control(path, body)
            return self._send(200 if res else 404, res or fail('Not found', 404))
        key = path.lstrip('/').lower().rstrip('/')
        fn = ROUTES.get(key) or ROUTES.get('api/' + key)   # a base URL without /api/ reaches them too
        if fn is None:
            return self._send(404, fail('Not found', 404))
        with LOCK:
            try:
                res = fn(body, Ctx(self.headers))
            except Exception as e:  # a bad request body gets the API's failure envelope
                log('error in %s: %r' % (path, e))
                res = fail('Bad request')
        self._send(200, res)

    def do_GET(self):
        if self.path.split('?')[0] == '/user-flow' and self.headers.get('Upgrade', '').lower() == 'websocket':
            return self._websocket()
        self._dispatch({})

    def do_POST(self):
        n = int(self.headers.get('Content-Length') or 0)
        raw = self.rfile.read(n) if n else b''
        try:
            body = json.loads(raw.decode('utf-8')) if raw.strip() else {}
        except ValueError:
            body = {}
        self._dispatch(body)

    def _websocket(self):
        key = self.headers.get('Sec-WebSocket-Key', '')
        accept = base64.b64encode(hashlib.sha1((key + '258EAFA5-E914-47DA-95CA-C5AB0DC85B11').encode()).digest()).decode()
        self.send_response(101, 'Switching Protocols')
        self.send_header('Upgrade', 'websocket')
        self.send_header('Connection', 'Upgrade')
        self.send_header('Sec-WebSocket-Accept', accept)
        self.end_headers()
        self.close_connection = True
        rf, wf = self.rfile, self.wfile
        while True:
            head = rf.read(2)
            if len(head) < 2:
                return
            op, ln = head[0] & 0x0F, head[1] & 0x7F
            if ln == 126:
                ln = struct.unpack('>H', rf.read(2))[0]
            elif ln == 127:
                ln = struct.unpack('>Q', rf.read(8))[0]
            mask = rf.read(4) if head[1] & 0x80 else b'\0\0\0\0'
            data = bytes(b ^ mask[i % 4] for i, b in enumerate(rf.read(ln)))
            if op == 0x8:      # close
                wf.write(b'\x88\x00'); wf.flush()
                return
            if op == 0x9:      # ping -> pong
                wf.write(bytes([0x8A, len(data)]) + data); wf.flush()
            elif op == 0x1:    # a user-flow event
                text = data.decode('utf-8', 'replace')
                with LOCK:
                    S['events'].append(text)
                log('user-flow event: ' + text)


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--port', type=int, default=int(os.environ.get('GLAMERA_API_PORT', '8787')))
    a = ap.parse_args()
    load_state()
    import plugin_api
    before = set(S)
    plugin_api.register(sys.modules[__name__])  # the payment plugin's routes
    PLUGIN_STATE.update({k: v for k, v in S.items() if k not in before})
    srv = ThreadingHTTPServer(('127.0.0.1', a.port), Handler)
    srv.daemon_threads = True
    log('API stand-in listening on http://127.0.0.1:%d/api/' % a.port)
    srv.serve_forever()


if __name__ == '__main__':
    main()
